/*
 * Holds one Table row that pairs a relationship code (colcode) with its name (colname), read by
 * Simple XML. Both elements are optional, so either may be null. The setters also let entries be
 * built or changed in code.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class BeneficiaryRelationship {
    @Element(name = "colcode", required = false)
    private String rCode;

    @Element(name = "colname", required = false)
    private String rCodeName;

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getrCodeName() {
        return rCodeName;
    }

    public void setrCodeName(String rCodeName) {
        this.rCodeName = rCodeName;
    }


}
