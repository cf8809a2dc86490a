/*
 * Maps one Table row to a product name and its CUV value, with both kept as text.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class CuvProduct {

    @Element(name = "ProdName", required = false)
    private String prodName;

    @Element(name = "CUV", required = false)
    private String cuv;

    public String getProdName() {
        return prodName;
    }

    public String getCuv() {
        return cuv;
    }
}
