/*
 * Holds the single GenealogyURL from Table1. The element is required, so a response without it
 * fails to parse instead of giving null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class Genealogy {

    @Element(name = "GenealogyURL")
    private String mGenealogyUrl;

    public String getGenealogyUrl() {
        return mGenealogyUrl;
    }

    public void setGenealogyUrl(String mGenealogyUrl) {
        this.mGenealogyUrl = mGenealogyUrl;
    }
}
