/*
 * Maps a non-strict NewDataSet reply into a list of RedemptionEVoucher rows and a Results value,
 * and skips elements it does not know.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionEVoucher;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionEVoucherResp {
    /**
     * The Table rows are inline under the root, and Simple XML leaves this null, not empty, when
     * no row arrives, so a caller that reads it without a check gets a NullPointerException.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RedemptionEVoucher> redemptionEVoucherList;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<RedemptionEVoucher> getRedemptionEVoucherList() {
        return redemptionEVoucherList;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
