/*
 * Reads a Table1 row with a Code and the next OrderNo, both as raw strings that stay null when
 * their elements are missing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class NextOrderNumber {

    @Element(name = "Code", required = false)
    private String code;

    @Element(name = "OrderNo", required = false)
    private String orderNumber;

    public String getCode() {
        return code;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
