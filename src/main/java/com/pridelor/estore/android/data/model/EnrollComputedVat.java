/*
 * Reads Code and VATAmount from a VATDetails root rather than a Table row. The amount stays a
 * string, and either value may be null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "VATDetails", strict = false)
public class EnrollComputedVat {

    @Element(name = "Code", required = false)
    private String code;

    @Element(name = "VATAmount", required = false)
    private String amount;

    public String getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }
}
