/*
 * Holds a summary of one CRM case from a Table element: status, number, type, and creation and
 * transaction dates, all optional strings. It implements Serializable, and every field is a
 * String, which Java serialization can write directly.
 */
package com.pridelor.estore.android.data.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class CrmCase implements Serializable{
    @Element(name = "CaseStatus", required = false)
    private String caseStatus;

    @Element(name = "CaseNo", required = false)
    private String caseNo;

    @Element(name = "CaseType", required = false)
    private String caseType;

    /**
     * Dates stay as the text the response carries; nothing here parses them, so sorting or
     * comparing needs a conversion first.
     */
    @Element(name = "DateCreated", required = false)
    private String dateCreated;

    @Element(name = "TranDate", required = false)
    private String tranDate;


    public String getCaseStatus() {
        return caseStatus;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getTranDate() {
        return tranDate;
    }
}
