/*
 * Deserializes a NewDataSet reply into a single RedemptionDisclaimer from Table and a Results
 * value, and ignores any other elements because the root is not strict.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionDisclaimer;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionDisclaimerResp {
    /**
     * This is read once rather than as a list, and it stays null when Table is absent.
     */
    @Element(name = "Table", required = false)
    private RedemptionDisclaimer redemptionDisclaimer;

    @Element(name = "Results", required = false)
    private Results mResults;

    public RedemptionDisclaimer getRedemptionDisclaimer() {
        return redemptionDisclaimer;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
