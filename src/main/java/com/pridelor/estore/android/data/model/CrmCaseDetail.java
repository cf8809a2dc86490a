/*
 * Holds the full record of one CRM case from a Table element. Beside the status, number, type and
 * creation date it adds source, modification date, TCO, contact name, country, phone and email. It
 * is a separate class, not a subclass of CrmCase, so code typed for one does not take the other.
 */
package com.pridelor.estore.android.data.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class CrmCaseDetail implements Serializable{
    @Element(name = "CaseStatus", required = false)
    private String caseStatus;

    @Element(name = "CaseNo", required = false)
    private String caseNo;

    @Element(name = "CaseType", required = false)
    private String caseType;

    @Element(name = "CaseSource", required = false)
    private String caseSource;

    @Element(name = "DateCreated", required = false)
    private String dateCreated;

    /**
     * DateModified is text like DateCreated; a missing element leaves it null, which is distinct
     * from a case with no modification.
     */
    @Element(name = "DateModified", required = false)
    private String dateModified;

    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "Name", required = false)
    private String name;

    @Element(name = "Country", required = false)
    private String country;

    /**
     * Phone and email are stored as received, with no format checks, and getters only, so values
     * come solely from parsing.
     */
    @Element(name = "ContactNo", required = false)
    private String contactNo;

    @Element(name = "Email", required = false)
    private String email;


    public String getCaseStatus() {
        return caseStatus;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getTco() {
        return tco;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmail() {
        return email;
    }
}
