/*
 * Binds a NewDataSet reply holding any number of Table rows as Referral objects plus one Results
 * element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Referral;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetReferralResp {

    /**
     * inline = true means the Table elements sit directly under the root with no wrapper; if none
     * appear the list stays null, not empty.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<Referral> mReferrals;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<Referral> getReferrals() {
        return mReferrals;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
