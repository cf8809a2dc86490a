/*
 * Holds the URL from a Table1 row, the same single element that QNetProExamLink reads.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class RspGenealogy {

    @Element(name = "URL", required = false)
    private String url;

    public String getUrl() {
        return url;
    }
}
