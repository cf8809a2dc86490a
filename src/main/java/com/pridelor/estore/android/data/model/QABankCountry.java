/*
 * Maps a country code and name from a "Table" element. It is used as a read-only pair.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class QABankCountry {

    /**
     * No required = false, so Simple XML's default applies: a row lacking CountryCode or
     * CountryName fails to parse.
     */
    @Element(name = "CountryCode")
    private String mCountryCode;

    @Element(name = "CountryName")
    private String mCountryName;

    public String getmCountryCode() {
        return mCountryCode;
    }

    public String getmCountryName() {
        return mCountryName;
    }
}
