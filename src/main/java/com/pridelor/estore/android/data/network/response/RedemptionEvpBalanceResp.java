/*
 * Reads a non-strict NewDataSet reply into one RedemptionEvpBalance taken from Table plus a
 * Results value, and skips unmatched children.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionEvpBalance;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionEvpBalanceResp {
    /**
     * This field has no setter, so only parsing fills it, and it stays null when the reply lacks
     * Table.
     */
    @Element(name = "Table", required = false)
    private RedemptionEvpBalance redemptionEvpBalance;

    @Element(name = "Results", required = false)
    private Results mResults;

    public RedemptionEvpBalance getRedemptionEvpBalance() {
        return redemptionEvpBalance;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }

    public Results getmResults() {
        return mResults;
    }
}
