/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EnrollmentVerificationCode; each is null when absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollmentVerificationCode;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets the parser skip elements that no field maps.
 */
@Root(name = "NewDataSet", strict = false)
public class EnrollmentValidateReferrerResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private EnrollmentVerificationCode mValidation;

    /**
     * No setter, so only parsing sets it.
     */
    public EnrollmentVerificationCode getValidation() {
        return mValidation;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
