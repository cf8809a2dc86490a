/*
 * One pickup choice from a Table1 row: OptionCode identifies it and DisplayText is its label, the
 * same elements PickupOption maps under a different root name.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollPickupOption {

    @Element(name = "OptionCode", required = false)
    private String optionCode;

    @Element(name = "DisplayText", required = false)
    private String displayText;

    public String getOptionCode() {
        return optionCode;
    }

    public String getDisplayText() {
        return displayText;
    }
}
