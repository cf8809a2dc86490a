/*
 * Reads a NewDataSet reply into a list of RateReferrer rows and a Results value, and strict=false
 * lets Simple XML skip any other child elements.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RateReferrer;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RateMyReferrerResp {

    /**
     * The list is inline, so rows sit directly under NewDataSet with no wrapper element, and when
     * no row is read the field stays null rather than an empty list.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RateReferrer> rateReferrer;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<RateReferrer> rateMyReferrer(){return rateReferrer;}

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
