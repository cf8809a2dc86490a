/*
 * Holds ProdName and Description from a Table1 row; the image URL is mapped separately by
 * ProductInfo2 from Table rows.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class ProductInfo {

    @Element(name = "ProdName", required = false)
    private String prodName;

    @Element(name = "Description", required = false)
    private String description;

    public String getProdName() {
        return prodName;
    }

    public String getDescription() {
        return description;
    }
}
