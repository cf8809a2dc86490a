/*
 * Maps one "Table" element of account-holder details, all optional and all kept as strings. These
 * are a check name, the address as separate parts and as a combined FullAddress, email and phone
 * numbers, a plan base currency, TT upper and lower limits, three Enable flags, and masked email
 * and mobile values. There are only getters, so an instance keeps what was parsed.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class QAIrInfo {

    @Element(name = "CheckName", required = false)
    private String checkName;

    /**
     * Addr1 and Addr2 are stored as address1 and address2, and getAddress1 and getAddress2 return
     * them.
     */
    @Element(name = "Addr1", required = false)
    private String address1;

    @Element(name = "Addr2", required = false)
    private String address2;

    @Element(name = "City", required = false)
    private String city;

    @Element(name = "State", required = false)
    private String state;

    @Element(name = "ZipCode", required = false)
    private String zipcode;

    @Element(name = "Country", required = false)
    private String country;

    @Element(name = "Email", required = false)
    private String email;

    @Element(name = "Home", required = false)
    private String home;

    @Element(name = "Mobile", required = false)
    private String mobile;

    @Element(name = "Office", required = false)
    private String office;

    /**
     * A separate element read as sent; it is not built from the address parts in this class.
     */
    @Element(name = "FullAddress", required = false)
    private String fullAddress;

    @Element(name = "PlanBaseCurrency", required = false)
    private String planBaseCurrency;

    /**
     * Both limits stay text, so they must be parsed before comparison; as strings "100" sorts
     * before "20".
     */
    @Element(name = "TTMaxLimit", required = false)
    private String ttMaxLimit;

    @Element(name = "TTMinLimit", required = false)
    private String ttMinLimit;

    /**
     * The Enable flags stay text, and this class sets no meaning for any particular value.
     */
    @Element(name = "EnableSQSW", required = false)
    private String enableSQSW;

    @Element(name = "EnableSMSOTP", required = false)
    private String enableSMSOTP;

    @Element(name = "EnableEmailOTP", required = false)
    private String enableEmailOTP;

    /**
     * The masked values arrive already masked; this class does no masking of email or mobile.
     */
    @Element(name = "MaskedEmail", required = false)
    private String maskedEmail;

    @Element(name = "MaskedMobile", required = false)
    private String maskedMobile;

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

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getHome() {
        return home;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOffice() {
        return office;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPlanBaseCurrency() {
        return planBaseCurrency;
    }

    public String getTtMaxLimit() {
        return ttMaxLimit;
    }

    public String getTtMinLimit() {
        return ttMinLimit;
    }

    public String getEnableSQSW() {
        return enableSQSW;
    }

    public String getEnableSMSOTP() {
        return enableSMSOTP;
    }

    public String getEnableEmailOTP() {
        return enableEmailOTP;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }
}
