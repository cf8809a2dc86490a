/*
 * Binds a NewDataSet reply with a single Table1 element as SignupMemberDetails and an optional
 * Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupMemberDetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetSignupMemberDetailsResp {

    @Element(name = "Table1", required = false)
    private SignupMemberDetails details;

    @Element(name = "Results", required = false)
    private Results mResults;

    public SignupMemberDetails getDetails() {
        return details;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
