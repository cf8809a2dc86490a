/*
 * Maps a redemption category id and its description from a "Table" element. Both are optional
 * strings.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionCategory {

    @Element(name = "CategoryID", required = false)
    private String categoryId;

    @Element(name = "Description", required = false)
    private String description;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }
}
