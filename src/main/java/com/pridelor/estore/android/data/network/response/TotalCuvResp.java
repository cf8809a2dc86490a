/*
 * Simple XML parses a "NewDataSet" reply carrying two separate value blocks, "CommissionBV" and
 * "RankBV", alongside a "Results" element. Each maps to its own model type and stays null when
 * absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CommissionBv;
import com.pridelor.estore.android.data.model.RankBv;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root keeps the default strict mode, so a reply containing any other child element fails to
 * parse.
 */
@Root(name = "NewDataSet")
public class TotalCuvResp {
    /**
     * Element names are case-sensitive, so only the exact spellings "CommissionBV" and "RankBV"
     * bind to these fields.
     */
    @Element(name = "CommissionBV", required = false)
    private CommissionBv commissionBv;

    @Element(name = "RankBV", required = false)
    private RankBv rankBv;

    @Element(name = "Results", required = false)
    private Results mResults;

    public CommissionBv getCommissionBv() {
        return commissionBv;
    }

    public RankBv getRankBv() {
        return rankBv;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
