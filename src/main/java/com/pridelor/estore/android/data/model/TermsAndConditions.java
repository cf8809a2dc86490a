/*
 * Reads two optional text elements, TermsConditions and TNC, from a Table1 XML element into
 * separate fields. Either field is null when its element is absent, and only the first has a
 * setter.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class TermsAndConditions {

    @Element(name = "TermsConditions", required = false)
    private String mTermsConditions;

    @Element(name = "TNC", required = false)
    private String tnc;

    public String getTermsConditions() {
        return mTermsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        mTermsConditions = termsConditions;
    }

    public String getTnc() {
        return tnc;
    }
}
