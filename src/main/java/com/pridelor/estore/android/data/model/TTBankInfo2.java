/*
 * Holds the bank name, address, country code and country name read by Simple XML from a "Table1"
 * element. A setter for each field lets callers fill or change the values after parsing, or build
 * one without XML. Missing elements leave fields null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class TTBankInfo2 {

    @Element(name = "CBankName", required = false)
    private String cBankName;

    /**
     * This XML element name is matched exactly as written, so the address is filled only when the
     * input uses this same spelling.
     */
    @Element(name = "CBankAddrress", required = false)
    private String cBankAddress;

    @Element(name = "CBankCountryCode", required = false)
    private String cBankCountryCode;

    @Element(name = "CBankCountryName", required = false)
    private String cBankCountryName;

    /**
     * Setters store their argument as given, null included, with no checks or trimming.
     */
    public void setcBankName(String cBankName) {
        this.cBankName = cBankName;
    }

    public void setcBankAddress(String cBankAddress) {
        this.cBankAddress = cBankAddress;
    }

    public void setcBankCountryCode(String cBankCountryCode) {
        this.cBankCountryCode = cBankCountryCode;
    }

    public void setcBankCountryName(String cBankCountryName) {
        this.cBankCountryName = cBankCountryName;
    }

    public String getcBankName() {
        return cBankName;
    }

    public String getcBankAddress() {
        return cBankAddress;
    }

    public String getcBankCountryCode() {
        return cBankCountryCode;
    }

    public String getcBankCountryName() {
        return cBankCountryName;
    }
}
