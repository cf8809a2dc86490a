/*
 * Maps a non-strict NewDataSet reply into one RedemptionShippingInfo from Table, a list of
 * RedemptionPickUpOption rows from repeated Table1 elements, and a Results value. Each field stays
 * null when its elements are absent, so a reply with shipping info but no pick-up options gives a
 * null list, not an empty one.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionPickUpOption;
import com.pridelor.estore.android.data.model.RedemptionShippingInfo;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionShippingInfoResp {
    /**
     * This is one Table element, and a reply without it leaves the field null.
     */
    @Element(name = "Table", required = false)
    private RedemptionShippingInfo redemptionShippingInfo;

    /**
     * The list is inline, so each Table1 entry sits directly under NewDataSet and is collected
     * into this list.
     */
    @ElementList(required = false, name = "Table1", inline = true)
    private List<RedemptionPickUpOption> redemptionPickUpOptionList;

    @Element(name = "Results", required = false)
    private Results mResults;

    public RedemptionShippingInfo getRedemptionShippingInfo() {
        return redemptionShippingInfo;
    }

    public List<RedemptionPickUpOption> getRedemptionPickUpOptionList() {
        return redemptionPickUpOptionList;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
