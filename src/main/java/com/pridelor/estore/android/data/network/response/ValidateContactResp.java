/*
 * Simple XML reads a "NewDataSet" reply into a "Table1" element, parsed as the contact validation
 * model, and a "Results" element. Both are optional and have setters, so either can be replaced
 * after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidateContact;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Default strict parsing means any extra child element, such as "Table", causes the read to throw.
 */
@Root(name = "NewDataSet")
public class ValidateContactResp {
    @Element(name = "Table1", required = false)
    private ValidateContact validateContact;

    @Element(name = "Results", required = false)
    private Results mResults;

    public ValidateContact getValidateContact() {
        return validateContact;
    }

    public void setValidateContact(ValidateContact validateContact) {
        this.validateContact = validateContact;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
