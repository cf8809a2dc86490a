/*
 * Holds the transaction, bank and admin fees read from a "Table" element as raw strings. Nothing
 * here adds them up or parses them, and a missing element leaves its fee null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class TTCalculatorFee {

    @Element(name = "TranFee", required = false)
    private String tranFee;

    @Element(name = "BankFee", required = false)
    private String bankFee;

    @Element(name = "AdminFee", required = false)
    private String adminFee;

    public String getAdminFee() {
        return adminFee;
    }

    public String getTranFee() {
        return tranFee;
    }

    public String getBankFee() {
        return bankFee;
    }
}
