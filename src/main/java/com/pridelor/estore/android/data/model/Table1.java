/*
 * Collects many optional strings from a single Table1 XML element: a result code, description and
 * display message, contact details and their masked forms, a receipt and link, verification,
 * access and transaction codes, an enrol flag and an app link. Simple XML fills whichever elements
 * are present and leaves the rest null, so one class serves responses of several shapes. Callers
 * read only the getters that matter for their call. Only the code, description and display message
 * have setters.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class Table1 {
    @Element(name = "ValidPlacement", required = false)
    private String validPlacement;

    @Element(name = "Code", required = false)
    private String mCode;

    @Element(name = "Description", required = false)
    private String mDescription;

    @Element(name = "DisplayMessage", required = false)
    private String mDisplayMessage;

    @Element(name = "Mobile", required = false)
    private String mobile;

    @Element(name = "Email", required = false)
    private String email;

    @Element(name = "MaskedMobile", required = false)
    private String maskedMobile;

    @Element(name = "MaskedEmail", required = false)
    private String maskedEmail;

    @Element(name = "Receipt", required = false)
    private String receipt;

    @Element(name = "URL", required = false)
    private String url;

    @Element(name = "VerificationCode", required = false)
    private String verificationCode;

    @Element(name = "AccessCode", required = false)
    private String accessCode;

    @Element(name = "TranCode", required = false)
    private String tranCode;

    /**
     * This field is package-private rather than private, unlike the others, but Simple XML still
     * fills it. The enrol flag stays raw text, so callers compare the string themselves, and a
     * missing element gives null.
     */
    @Element(name = "EnableEnrol", required = false)
    String isEnrollEnabled;

    @Element(name = "AppURL", required = false)
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public String getIsEnrollEnabled() {
        return isEnrollEnabled;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getUrl() {
        return url;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDisplayMessage() {
        return mDisplayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        mDisplayMessage = displayMessage;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getValidPlacement() {
        return validPlacement;
    }
}
