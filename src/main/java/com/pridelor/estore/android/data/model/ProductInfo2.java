/*
 * Reads only ImageURL from a Table row, the counterpart to ProductInfo's Table1 name and
 * description.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class ProductInfo2 {

    @Element(name = "ImageURL", required = false)
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
