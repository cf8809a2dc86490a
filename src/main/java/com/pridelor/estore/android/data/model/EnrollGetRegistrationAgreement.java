/*
 * Holds one agreement row from Table1: a code, the agreement text, TNC text and a SortID. sortId
 * is a string, so comparing it as text puts "10" before "9" unless it is parsed to a number first.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollGetRegistrationAgreement {

    @Element(name = "Code", required = false)
    private String code;

    @Element(name = "Agreement", required = false)
    private String agreement;

    @Element(name = "TNC", required = false)
    private String tnc;

    @Element(name = "SortID", required = false)
    private String sortId;

    public String getCode() {
        return code;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getTnc() {
        return tnc;
    }

    public String getSortId() {
        return sortId;
    }
}
