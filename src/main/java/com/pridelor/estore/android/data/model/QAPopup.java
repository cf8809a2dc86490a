/*
 * Maps a popup's Message, Link and Display values from a "Table1" element. Each is optional and
 * kept as a string, so the caller reads Display to decide whether to show the popup.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class QAPopup {

    @Element(name = "Message", required = false)
    private String message;

    @Element(name = "Link", required = false)
    private String link;

    @Element(name = "Display", required = false)
    private String display;

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getDisplay() {
        return display;
    }
}
