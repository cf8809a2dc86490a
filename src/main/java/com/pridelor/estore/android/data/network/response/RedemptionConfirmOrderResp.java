/*
 * Maps a NewDataSet reply into one RedemptionConfirmOrder read from Table and a Results value, and
 * skips unknown elements because strict is false.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionConfirmOrder;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionConfirmOrderResp {
    /**
     * This is one element, not a list, and the getter returns null when the reply has no Table.
     */
    @Element(name = "Table", required = false)
    private RedemptionConfirmOrder redemptionConfirmOrder;

    @Element(name = "Results", required = false)
    private Results mResults;

    public RedemptionConfirmOrder getRedemptionConfirmOrder() {
        return redemptionConfirmOrder;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
