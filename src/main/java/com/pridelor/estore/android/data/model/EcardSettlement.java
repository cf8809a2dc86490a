/*
 * Holds the bank order number read from a SettlementNo element; the field stays null if
 * BankOrderNo is absent.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SettlementNo", strict = false)
public class EcardSettlement {

    @Element(name = "BankOrderNo", required = false)
    private String bankOrderNumber;

    public String getBankOrderNumber() {
        return bankOrderNumber;
    }
}
