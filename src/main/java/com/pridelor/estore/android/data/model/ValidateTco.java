/*
 * Holds the TCO, name and TCExt strings from a Table1 XML element, with a getter and a setter for
 * each.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class ValidateTco {
    /**
     * All three elements are required by Simple XML's default, so a response missing any of them
     * fails to parse rather than leaving a field null.
     */
    @Element(name = "TCO")
    private String tco;

    @Element(name = "Name")
    private String name;

    @Element(name = "TCExt")
    private String tcExt;

    public String getTco() {
        return tco;
    }

    public void setTco(String tco) {
        this.tco = tco;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTcExt() {
        return tcExt;
    }

    public void setTcExt(String tcExt) {
        this.tcExt = tcExt;
    }

}
