/*
 * Holds the same status fields as Results, but read from a "Table" element. This lets a status row
 * inside a table-style reply be parsed, with fewer extra values: only email and referrer. Every
 * field starts as "", so elements that are absent read back empty. The code, description and
 * display message can also be set after parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Results2 {

    /**
     * Starts as "" so a caller testing for an empty code also covers a reply with no Code element.
     */
    @Element(name = "Code", required = false)
    private String mCode = "";

    @Element(name = "Description", required = false)
    private String mDescription = "";

    @Element(name = "DisplayMessage", required = false)
    private String mDisplayMessage = "";

    @Element(name = "Email", required = false)
    private String email = "";

    @Element(name = "Referrer", required = false)
    private String referrer = "";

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
     * These setters overwrite parsed values and accept null, which would replace the "" default.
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
}
