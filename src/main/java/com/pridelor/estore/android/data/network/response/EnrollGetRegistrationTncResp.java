/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EnrollRegistrationTnc; only parsing sets the latter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollRegistrationTnc;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EnrollGetRegistrationTncResp {


    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null when the response has no Table1.
     */
    @Element(name = "Table1", required = false)
    private EnrollRegistrationTnc mTnc;

    public EnrollRegistrationTnc getTnc() {
        return mTnc;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
