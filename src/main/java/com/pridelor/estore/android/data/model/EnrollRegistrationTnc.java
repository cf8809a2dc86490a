/*
 * Holds the TNC text from a Table1 row; the field is null when that element is missing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollRegistrationTnc {

    @Element(name = "TNC", required = false)
    private String tnc;

    public String getTnc() {
        return tnc;
    }
}
