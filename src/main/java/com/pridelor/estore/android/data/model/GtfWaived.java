/*
 * Reads a balance, a flag and a currency from one Table1 element, all as optional strings. The
 * flag is passed through as text, so its meaning and null handling fall to the caller.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class GtfWaived {

    @Element(name = "Balance", required = false)
    private String balance;

    @Element(name = "Flag", required = false)
    private String flag;

    @Element(name = "Currency", required = false)
    private String currency;

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFlag() {
        return flag;
    }
}
