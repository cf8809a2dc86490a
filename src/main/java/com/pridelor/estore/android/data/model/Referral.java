/*
 * One Table row listing a referral's CheckName, TCO, CountryName, Plan and DateApplied, each as an
 * optional string.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Referral {

    @Element(name = "CheckName", required = false)
    private String checkName;

    /**
     * TCO is kept as a string, like the TCO elements in ReferralDetails and ReceiptDetails.
     */
    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "CountryName", required = false)
    private String countryName;

    @Element(name = "Plan", required = false)
    private String plan;

    /**
     * DateApplied is raw text with no parsing here; its format is whatever the server sends.
     */
    @Element(name = "DateApplied", required = false)
    private String dateApplied;

    public String getCheckName() {
        return checkName;
    }

    public String getTco() {
        return tco;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPlan() {
        return plan;
    }

    public String getDateApplied() {
        return dateApplied;
    }
}
