/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EnrollGetRegistrationAgreement; each is null when the response omits it.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollGetRegistrationAgreement;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under the default strict reading, an unmapped element fails the parse.
 */
@Root(name = "NewDataSet")
public class EnrollGetRegistrationAgreementResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private EnrollGetRegistrationAgreement mAgreement;

    public EnrollGetRegistrationAgreement getAgreement() {
        return mAgreement;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
