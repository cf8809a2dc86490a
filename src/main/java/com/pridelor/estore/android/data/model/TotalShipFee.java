/*
 * Reads the ShippingFee inside a tblTotalShipFee element, separate from the per-line fee in
 * ShippingCart.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "tblTotalShipFee", strict = false)
public class TotalShipFee {

    @Element(name = "ShippingFee", required = false)
    private String shippingFee;

    public String getShippingFee() {
        return shippingFee;
    }
}
