/*
 * Maps one Table row to a commission type, an amount and a currency, each stored as text.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Commission {

    @Element(name = "Type", required = false)
    private String type;

    /**
     * The amount is not converted to a number, so callers must parse it before doing arithmetic.
     */
    @Element(name = "Amount", required = false)
    private String amount;

    @Element(name = "Currency", required = false)
    private String currency;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
