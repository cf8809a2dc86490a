/*
 * Maps an optional QABalance amount, its expiry date and currency from a "Table1" element. All
 * three stay strings, so the balance needs parsing before any arithmetic.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class QABalance {

    @Element(name = "QABalance", required = false)
    private String qaBalance;

    @Element(name = "ExpiryDate", required = false)
    private String expiryDate;

    @Element(name = "Currency", required = false)
    private String currency;

    public String getQaBalance() {
        return qaBalance;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCurrency() {
        return currency;
    }
}
