/*
 * Describes one country from a Table1 element. CountryName and CountryCode are required, so Simple
 * XML fails the whole parse if either is missing. The mobile code, blocked flag, message and URL
 * are optional and may be null. Every field has a setter, so the values can be replaced after
 * parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class Country {

    @Element(name = "CountryName")
    private String mCountryName;

    @Element(name = "CountryCode")
    private String mCountryCode;

    @Element(name = "MobileCountryCode", required = false)
    private String mMobileCountryCode;

    /**
     * Kept as the raw IsBlocked text; nothing in this class turns it into a boolean, so callers
     * compare the string themselves.
     */
    @Element(name = "IsBlocked", required = false)
    private String mIsBlocked;

    @Element(name = "DisplayMessage", required = false)
    private String mDisplayMessage;

    @Element(name = "URL", required = false)
    private String mURL;




    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public String getMobileCountryCode() { return mMobileCountryCode; }

    public void setMobileCountryCode(String MobileCountryCode) {
        this.mMobileCountryCode = MobileCountryCode;
    }

    public String getIsBlocked() { return mIsBlocked; }

    public void setIsBlocked(String IsBlocked) {
        this.mIsBlocked = IsBlocked;
    }

    public String getDisplayMessage() { return mDisplayMessage; }

    public void setDisplayMessage(String DisplayMessage) {
        this.mDisplayMessage = DisplayMessage;
    }

    public String getURL() { return mURL; }

    public void setURL(String URL) {
        this.mURL = URL;
    }



    /**
     * Returns only the name, so any code that prints or concatenates a Country shows its name. If
     * setCountryName(null) has been called, it returns null.
     */
    @Override
    public String toString() {
        return mCountryName;
    }
}
