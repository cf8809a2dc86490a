/*
 * Binds one Table1 element to seven optional string fields tied to an ItemId. strict=false skips
 * children not listed here, and any missing element reads back as null instead of failing the
 * parse. Setters let code fill or overwrite values after parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class BvDist {


    @Element(name = "Qualified", required = false)
    private String qualified;

    @Element(name = "TCExt", required = false)
    private String tcExt;

    /**
     * BV, AutoBV, AutoSuggestBV and NewBv are kept as raw text, so a caller doing arithmetic must
     * parse them and handle null or non-numeric values.
     */
    @Element(name = "BV", required = false)
    private String bv;

    @Element(name = "AutoBV", required = false)
    private String autoBv;

    @Element(name = "AutoSuggestBV", required = false)
    private String autoSuggestBv;

    @Element(name = "ItemId", required = false)
    private String itemId;


    @Element(name = "NewBv", required = false)
    private String newBv;

    /**
     * Each setter writes straight to its field with no checks, so null or empty strings are stored
     * as given and later returned by the getters.
     */
    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public void setTcExt(String tcExt) {
        this.tcExt = tcExt;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public void setAutoBv(String autoBv) {
        this.autoBv = autoBv;
    }

    public void setAutoSuggestBv(String autoSuggestBv) {
        this.autoSuggestBv = autoSuggestBv;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNewBv(String newBv) {
        this.newBv = newBv;
    }


    public String getQualified() {
        return qualified;
    }

    public String getTcExt() {
        return tcExt;
    }

    public String getBv() {
        return bv;
    }

    public String getAutoBv() {
        return autoBv;
    }

    public String getAutoSuggestBv() {
        return autoSuggestBv;
    }

    public String getItemId() {
        return itemId;
    }

    public String getNewBv() {
        return newBv;
    }


}
