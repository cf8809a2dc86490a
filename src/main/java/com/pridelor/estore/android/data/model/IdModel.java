/*
 * Represents one option row from a Table element with a code, number and description, parsed by
 * Simple XML or set by hand through the setters. OptionNo fills optionNumber and OptionDesc fills
 * optionDescription.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class IdModel {

    @Element(name = "OptionCode", required = false)
    private String optionCode;


    /**
     * Kept as text, so leading zeros in OptionNo are preserved; for example, "007" stays "007"
     * instead of becoming 7.
     */
    @Element(name = "OptionNo", required = false)
    private String optionNumber;

    @Element(name = "OptionDesc", required = false)
    private String optionDescription;

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setOptionNumber(String optionNumber) {
        this.optionNumber = optionNumber;
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }


    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionNumber() {
        return optionNumber;
    }

    public String getOptionDescription() {
        return optionDescription;
    }
}
