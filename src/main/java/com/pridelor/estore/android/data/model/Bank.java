/*
 * Maps one Table element onto a bank name, read from TextValue, and remarks. strict=false skips
 * child elements not listed here, and either field stays null when its element is absent.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Bank {
    @Element(name = "TextValue", required = false)
    private String bankName;

    @Element(name = "Remarks", required = false)
    private String remarks;

    public String getBankName() {
        return bankName;
    }

    public String getRemarks() {
        return remarks;
    }

}
