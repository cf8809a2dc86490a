/*
 * Carries a Results status block and a list of BvDist rows read from an XML reply by the Simple
 * framework, with setters for both parts so callers can build or replace them.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.BvDist;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class GetBvDistResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table1", required = false, inline = true)
    private List<BvDist> bvDist;


    public List<BvDist> getBvDist() {
        return bvDist;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setBvDist(List<BvDist> bvDist) {
        this.bvDist = bvDist;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
