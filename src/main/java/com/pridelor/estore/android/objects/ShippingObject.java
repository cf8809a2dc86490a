package com.pridelor.estore.android.objects;

/**
 * The shipping details entered on the enrolment's shipping step: name, email, address, city,
 * mobile number and the country's name.
 */
public class ShippingObject {

    String firstName;
    String lastName;
    String email;
    String address;
    String city;
    String mobileNumber;
    String country;

    public ShippingObject(String firstName, String lastName, String email, String address,
                          String city, String mobileNumber, String country) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.city = city;
        this.mobileNumber = mobileNumber;
        this.country = country;
    }
}
