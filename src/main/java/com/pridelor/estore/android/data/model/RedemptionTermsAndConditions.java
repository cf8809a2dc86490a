/*
 * Holds one terms-and-conditions entry that Simple XML reads from a "Table" element. The entry is
 * tied to a product by its in-shop code, and its terms come either as inline text or as a file
 * name and URL, all kept as raw strings. Missing elements leave their fields null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionTermsAndConditions {

    @Element(name = "InShopProdCode", required = false)
    private String inShopProdCode;

    @Element(name = "Type", required = false)
    private String type;

    @Element(name = "FileName", required = false)
    private String fileName;

    @Element(name = "TNC", required = false)
    private String tnc;

    @Element(name = "URL", required = false)
    private String url;

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTnc() {
        return tnc;
    }

    public String getUrl() {
        return url;
    }

    public String getInShopProdCode() {
        return inShopProdCode;
    }
}
