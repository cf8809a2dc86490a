/*
 * Parsed XML reply for CUV distributor ranks: Simple XML fills the optional Results element and
 * collects the ranked rows, ignoring other children since the root is non-strict.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CuvRank;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Inline Table rows, one per ranked order; the list is null, not empty, when none arrive.
 */
@Root(name = "NewDataSet", strict = false)
public class GetCuvDistRankResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * inline = true means each Table element sits directly under NewDataSet with no wrapping list
     * element.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<CuvRank> mCuvRank;

    public List<CuvRank> getCuvRank() {
        return mCuvRank;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
