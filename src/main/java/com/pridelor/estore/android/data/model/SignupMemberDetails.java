/*
 * Reads only the Code element from a Table1 row, returned as is and null when missing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class SignupMemberDetails {

    @Element(name = "Code", required = false)
    private String code;

    public String getCode() {
        return code;
    }
}
