/*
 * Maps the VATDetails element: the VAT amount, percentage and description, each as raw server
 * text.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "VATDetails", strict = false)
public class VatDetails {

    @Element(name = "VATAmount", required = false)
    private String vatAmount;

    /**
     * The percentage is a string too, and nothing here checks that the amount and percentage
     * agree.
     */
    @Element(name = "VATPercentage", required = false)
    private String vatPercentage;

    @Element(name = "VATDescription", required = false)
    private String vatDescription;

    public String getVatAmount() {
        return vatAmount;
    }

    public String getVatPercentage() {
        return vatPercentage;
    }

    public String getVatDescription() {
        return vatDescription;
    }
}
