/*
 * Holds one row of a points balance that Simple XML reads from a "Table" element. Unknown child
 * elements are skipped, and each of the three string fields stays null when its element is
 * missing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionEvpBalance {

    @Element(name = "Currency", required = false)
    private String currency;

    @Element(name = "Points", required = false)
    private String points;

    @Element(name = "Display", required = false)
    private String isDisplay;

    public String getCurrency() {
        return currency;
    }

    public String getPoints() {
        return points;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

}
