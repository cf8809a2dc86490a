/*
 * Wraps the single TCExt value read from a Table XML element.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class TcExt {

    /**
     * Without required = false this element is mandatory under Simple XML's default, so parsing
     * fails if TCExt is missing.
     */
    @Element(name = "TCExt")
    private String mTcExt;

    public String getTcExt() {
        return mTcExt;
    }

    public void setTcExt(String tcExt) {
        mTcExt = tcExt;
    }

    @Override
    public String toString() {
        return mTcExt;
    }
}
