/*
 * Maps an order number and its transaction date from a "Table" element. Both are optional strings.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class QAOrderNumber {

    @Element(name = "TranDate", required = false)
    private String tranDate;

    @Element(name = "OrderNo", required = false)
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTranDate() {
        return tranDate;
    }
}
