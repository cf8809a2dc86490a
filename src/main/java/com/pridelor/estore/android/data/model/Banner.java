/*
 * Maps one Table row to a banner image URL and the URL it links to, and strict=false makes the
 * parser skip any other elements.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Banner {

    @Element(name = "ImageURL", required = false)
    private String imageUrl;

    @Element(name = "ActionURL", required = false)
    private String actionUrl;

    /**
     * Null when the row lacks ImageURL, because the element is not required.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
