/*
 * Maps a ShippingAddress element into separate parts: contact name and email, street address,
 * city, state, country, zip code and phone number. Each is an optional String with only a getter,
 * so an instance is filled solely by Simple XML.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ShippingAddress", strict = false)
public class ShippingAddress {

    @Element(name = "ContactName", required = false)
    private String contactName;

    @Element(name = "ContactEmail", required = false)
    private String contactEmail;

    @Element(name = "Address", required = false)
    private String address;

    @Element(name = "City", required = false)
    private String city;

    @Element(name = "State", required = false)
    private String state;

    @Element(name = "Country", required = false)
    private String country;

    /**
     * ZipCode and PhoneNumber stay strings so leading zeros and formatting characters are
     * preserved.
     */
    @Element(name = "ZipCode", required = false)
    private String zipCode;

    @Element(name = "PhoneNumber", required = false)
    private String phoneNumber;

    public String getContactName() {
        return contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
