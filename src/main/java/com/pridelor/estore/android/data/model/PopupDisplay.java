package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Display is a raw flag string; callers compare it to "n" ignoring case.
 */
@Root(name = "Table1", strict = false)
public class PopupDisplay {

    @Element(name = "Display", required = false)
    private String display;

    @Element(name = "Content", required = false)
    private String content;

    public String getDisplay() {
        return display;
    }

    public String getContent() {
        return content;
    }
}
