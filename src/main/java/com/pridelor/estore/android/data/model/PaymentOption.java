/*
 * Maps the same Code and Name elements from a Table1 row as EnrollPaymentOption does; each stays
 * null when its element is absent.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class PaymentOption {

    @Element(name = "Code", required = false)
    private String code;

    @Element(name = "Name", required = false)
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
