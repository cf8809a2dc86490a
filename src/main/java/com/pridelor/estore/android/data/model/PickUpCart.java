package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Read from the PickUpCart rows. Amounts and quantity stay as the server's text.
 */
@Root(name = "PickUpCart", strict = false)
public class PickUpCart {

    @Element(name = "ProdName", required = false)
    private String prodName;

    @Element(name = "Quantity", required = false)
    private String quantity;

    @Element(name = "FullPrice", required = false)
    private String fullPrice;

    @Element(name = "SubTotal", required = false)
    private String subTotal;

    @Element(name = "ShippingFee", required = false)
    private String shippingFee;

    public String getProdName() {
        return prodName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getShippingFee() {
        return shippingFee;
    }
}
