package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Both fields default to "", as in Results, so an instance built in code reads as not allowed.
 */
@Root(name = "Table", strict = false)
public class ReviewAllowed {

    @Element(name = "Description", required = false)
    private String description = "";

    @Element(name = "DisplayMessage", required = false)
    private String displayMessage = "";

    public String getDescription() {
        return description;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
