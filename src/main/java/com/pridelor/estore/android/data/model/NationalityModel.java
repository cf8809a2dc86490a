/*
 * Holds a country code from a Table row; unlike the empty Nationality class, it maps the
 * CountryCode element.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class NationalityModel {

    @Element(name = "CountryCode", required = false)
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
