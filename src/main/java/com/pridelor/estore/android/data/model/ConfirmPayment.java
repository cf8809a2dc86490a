/*
 * Reads the Receipt element from a Table1 row of the payment confirmation.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class ConfirmPayment {

    /**
     * Null if the response row carries no Receipt element.
     */
    @Element(name = "Receipt", required = false)
    private String receipt;

    public String getReceipt() {
        return receipt;
    }
}
