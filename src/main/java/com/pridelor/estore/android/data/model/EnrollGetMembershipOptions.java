/*
 * Describes one membership option from a Table1 row: its option code, description, amount and
 * currency.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollGetMembershipOptions {

    @Element(name = "OptionCode", required = false)
    private String optionCode;

    @Element(name = "Description", required = false)
    private String description;

    /**
     * Amount stays a string paired with the separate Currency element; nothing here formats or
     * converts it, and either may be null.
     */
    @Element(name = "Amount", required = false)
    private String amount;

    @Element(name = "Currency", required = false)
    private String currency;

    public String getOptionCode() {
        return optionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
