/*
 * Holds the stored shipping and contact details that Simple XML reads from a "Table" element: name
 * parts, a two-line address, city, state, country, zip code, several phone numbers and email. It
 * also holds two flags that say whether shipping and pick-up are allowed. Every value is a raw
 * string, and any element that is absent leaves its field null, so callers must handle null for
 * each getter. Unknown child elements are ignored because the root is not strict.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionShippingInfo {

    @Element(name = "LastName", required = false)
    private String lastName;

    @Element(name = "FirstName", required = false)
    private String firstName;

    @Element(name = "MiddleName", required = false)
    private String middleName;

    /**
     * Mapped from "CheckName" and stored separately from the first, middle and last name, which
     * are never joined here.
     */
    @Element(name = "CheckName", required = false)
    private String checkName;

    /**
     * Both address lines are kept as given; nothing here joins them or checks that they are not
     * empty.
     */
    @Element(name = "Addr1", required = false)
    private String address1;

    @Element(name = "Addr2", required = false)
    private String address2;

    @Element(name = "City", required = false)
    private String city;

    @Element(name = "State", required = false)
    private String state;

    @Element(name = "CountryName", required = false)
    private String countryName;

    @Element(name = "ZipCode", required = false)
    private String zipCode;

    @Element(name = "HomeTel", required = false)
    private String homeTel;

    @Element(name = "OfficeTel", required = false)
    private String officeTel;

    @Element(name = "Mobile", required = false)
    private String mobile;

    @Element(name = "Fax", required = false)
    private String fax;

    @Element(name = "Email", required = false)
    private String email;

    /**
     * The shipping and pick-up flags stay text, so the caller decides which string values mean
     * enabled. This class compares nothing.
     */
    @Element(name = "EnableShipping", required = false)
    private String enableShipping;

    @Element(name = "EnablePickUp", required = false)
    private String enablePickUp;

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getHomeTel() {
        return homeTel;
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getEnableShipping() {
        return enableShipping;
    }

    public String getEnablePickUp() {
        return enablePickUp;
    }
}
