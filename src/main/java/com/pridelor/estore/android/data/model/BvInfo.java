/*
 * Reads TotalBV into bvToDist and PendingBV into pendingBv from a Table1 element. Both are
 * optional strings, so either may be null after parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class BvInfo {

    @Element(name = "TotalBV", required = false)
    private String bvToDist;

    @Element(name = "PendingBV", required = false)
    private String pendingBv;

    public String getBvToDist() {
        return bvToDist;
    }

    public String getPendingBv() {
        return pendingBv;
    }


}
