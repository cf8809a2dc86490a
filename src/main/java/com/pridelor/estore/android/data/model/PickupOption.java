/*
 * One pickup choice: OptionCode is its key and DisplayText its label, the same pair
 * EnrollPickupOption reads from Table1 rows, and unknown elements are skipped.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Read from the PickUpOptions rows.
 */
@Root(name = "PickUpOptions", strict = false)
public class PickupOption {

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
