/*
 * Holds the status block of a server reply, read by Simple XML from a "Results" element. It has a
 * code, a description and a message to show, plus optional contact, referrer and transaction-date
 * values. Every field starts as "", so an absent element reads back as an empty string and not as
 * null. Only the code, description and display message have setters, so callers can build or
 * rewrite a status locally while the other values stay as parsed.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Results", strict = false)
public class Results {

    /**
     * The "" initial value is what a caller sees when the reply has no Code element, so a check
     * for empty covers a missing code.
     */
    @Element(name = "Code", required = false)
    private String mCode = "";

    @Element(name = "Description", required = false)
    private String mDescription = "";

    @Element(name = "DisplayMessage", required = false)
    private String mDisplayMessage = "";

    @Element(name = "Mobile", required = false)
    private String mobile = "";

    /**
     * The masked and plain contact values are separate elements; nothing here derives one from the
     * other.
     */
    @Element(name = "MaskedMobile", required = false)
    private String maskedMobile = "";

    @Element(name = "MaskedEmail", required = false)
    private String maskedEmail = "";

    @Element(name = "Email", required = false)
    private String email = "";

    @Element(name = "Referrer", required = false)
    private String referrer = "";

    @Element(name = "TranDate", required = false)
    private String mTranDate = "";

    public String getMobile() {
        return mobile;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * The setters do not guard against null, so passing null replaces the "" default.
     */
    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getDisplayMessage() {
        return mDisplayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.mDisplayMessage = displayMessage;
    }

    /**
     * Returns the raw transaction date string with no date parsing.
     */
    public String getmTranDate() {
        return mTranDate;
    }
}
