/*
 * Binds a NewDataSet reply whose single Table element fills the referral details and whose Results
 * element fills mResults.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ReferralDetails;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict parsing stays on here, so any unmapped child under NewDataSet makes Simple throw while
 * reading.
 */
@Root(name ="NewDataSet")
public class GetReferralDetailsResp {

    @Element(name = "Table", required = false)
    private ReferralDetails mReferralDetails;

    @Element(name = "Results", required = false)
    private Results mResults;

    public ReferralDetails getReferralDetails() {
        return mReferralDetails;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
