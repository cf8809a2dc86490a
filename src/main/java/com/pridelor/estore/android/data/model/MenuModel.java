/*
 * Holds one menu entry that the Simple XML framework reads from a "Table1" element, filling fields
 * from their named children and skipping unknown ones. ParentFuncCode lets callers link entries by
 * FuncCode into a tree, but nothing here builds that tree.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class MenuModel {

    @Element(name = "FuncCode", required = false)
    private String mFuncCode;

    @Element(name = "ParentFuncCode", required = false)
    private String mParentFuncCode;

    @Element(name = "FuncName", required = false)
    private String mFuncName;

    /**
     * Ordering is text, so a caller that sorts entries must parse it first: compared as strings,
     * "10" sorts before "2".
     */
    @Element(name = "Ordering", required = false)
    private String mOrdering;

    @Element(name = "ImageURL", required = false)
    private String mImageURL;

    /**
     * ActionURL has only a getter, so it changes only when XML is read.
     */
    @Element(name = "ActionURL", required = false)
    private String actionUrl;

    public String getFuncCode() {
        return mFuncCode;
    }

    public void setFuncCode(String mFuncCode) {
        this.mFuncCode = mFuncCode;
    }

    public String getParentFuncCode() {
        return mParentFuncCode;
    }

    public void setParentFuncCode(String mParentFuncCode) {
        this.mParentFuncCode = mParentFuncCode;
    }

    public String getFuncName() {
        return mFuncName;
    }

    public void setFuncName(String mFuncName) {
        this.mFuncName = mFuncName;
    }

    public String getOrdering() {
        return mOrdering;
    }

    public void setOrdering(String mOrdering) {
        this.mOrdering = mOrdering;
    }

    public String getImageURL() {
        return mImageURL;
    }

    public void setImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
