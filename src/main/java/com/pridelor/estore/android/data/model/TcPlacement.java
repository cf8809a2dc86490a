/*
 * Holds the TCEarned and TCExt strings read from a Table1 XML element, with setters so code can
 * also build instances.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class TcPlacement {

    /**
     * Both elements use Simple XML's default required = true, so a response that lacks either one
     * fails to deserialize.
     */
    @Element(name = "TCEarned")
    private String tcEarned;

    @Element(name = "TCExt")
    private String tcExt;

    public void setTcEarned(String tcEarned) {
        this.tcEarned = tcEarned;
    }

    public void setTcExt(String tcExt) {
        this.tcExt = tcExt;
    }

    public String getTcExt() {
        return tcExt;
    }

    public String getTcEarned() {
        return tcEarned;
    }
}
