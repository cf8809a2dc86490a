/*
 * Maps one Table row to a country name and its CUV value, with both kept as text.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class CuvCountry {

    @Element(name = "CountryName", required = false)
    private String countryName;

    @Element(name = "CUV", required = false)
    private String cuv;

    public String getCountryName() {
        return countryName;
    }

    public String getCuv() {
        return cuv;
    }
}
