/*
 * Holds one pick-up option row that Simple XML reads from a "Table1" element rather than "Table".
 * A response can therefore carry these rows next to "Table" rows without the two being confused.
 * Missing elements leave their fields null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class RedemptionPickUpOption {

    @Element(name = "PickUp", required = false)
    private String pickUp;

    @Element(name = "OptionCode", required = false)
    private String optionCode;

    @Element(name = "ProdCode", required = false)
    private String prodCode;

    @Element(name = "CountryCode", required = false)
    private String countryCode;

    public String getPickUp() {
        return pickUp;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
