/*
 * Holds one referral's contact record from a Table row: name, TCO, mobile, home, office and fax
 * numbers, email and full address. All are optional strings filled by Simple XML, and elements not
 * listed here are skipped.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * getMobileNumber and getMobilenumber both return the MobileNumber element.
 */
@Root(name = "Table", strict = false)
public class ReferralDetails {

    @Element(name = "Name", required = false)
    private String name;

    @Element(name = "TCO", required = false)
    private String tco;

    /**
     * Phone numbers are kept as strings, so leading zeros and symbols such as plus signs survive
     * parsing.
     */
    @Element(name = "MobileNumber", required = false)
    private String mobileNumber;

    @Element(name = "HomeNumber", required = false)
    private String homeNumber;

    @Element(name = "OfficeNumber", required = false)
    private String officeNumber;

    @Element(name = "FaxNumber", required = false)
    private String faxNumber;

    @Element(name = "Email", required = false)
    private String email;

    /**
     * FullAddress is one preformatted text element, unlike the ShippingAddress class, which splits
     * address, city, state, country and zip code.
     */
    @Element(name = "FullAddress", required = false)
    private String fullAddress;

    public String getName() {
        return name;
    }

    public String getTco() {
        return tco;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobilenumber() {
        return mobileNumber;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public String getOfficeNumber() {
        return officeNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
