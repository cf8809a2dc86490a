/*
 * Maps a NewDataSet reply into a list of RedemptionHistory rows and a Results value, and because
 * strict is false, unknown children are skipped.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionHistory;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionHistoryResp {
    /**
     * The list is inline with no wrapping element, and it is null rather than empty when the reply
     * has no Table rows.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RedemptionHistory> redemptionHistories;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<RedemptionHistory> getRedemptionHistories() {
        return redemptionHistories;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
