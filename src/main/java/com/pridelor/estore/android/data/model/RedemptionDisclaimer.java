/*
 * Maps a disclaimer message and its Display value from a "Table" element. Both are optional
 * strings, and the caller reads Display to decide whether to show the message.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionDisclaimer {

    @Element(name = "Display", required = false)
    private String display;

    @Element(name = "DisclaimerMessage", required = false)
    private String disclaimerMessage;

    public String getDisclaimerMessage() {
        return disclaimerMessage;
    }

    public String getDisplay() {
        return display;
    }
}
