/*
 * Simple XML deserializes a "NewDataSet" reply, mapping its "Table1" child to the terms and
 * conditions model and its "Results" child to the status block. Unmapped elements are ignored
 * since strict is false, and both fields may be null.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TermsAndConditions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TermsAndConditionsResp {
    /**
     * Only one "Table1" element is bound to this single-valued field.
     */
    @Element(name = "Table1", required = false)
    private TermsAndConditions mTermsAndConditions;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public TermsAndConditions getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        mTermsAndConditions = termsAndConditions;
    }
}
