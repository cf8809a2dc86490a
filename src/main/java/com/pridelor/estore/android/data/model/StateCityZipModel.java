/*
 * One city and zip code pair from a Table row; ZipCode stays a string so leading zeros survive
 * parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class StateCityZipModel {

    @Element(name = "City", required = false)
    private String city;

    @Element(name = "ZipCode", required = false)
    private String zipCode;

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }
}
