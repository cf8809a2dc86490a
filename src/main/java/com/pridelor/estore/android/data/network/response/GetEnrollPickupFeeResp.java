/*
 * Maps a NewDataSet reply to a Results status block and one pickup fee record read from the
 * PickUpFee element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollPickupFee;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollPickupFeeResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "PickUpFee", required = false)
    private EnrollPickupFee mPickupFee;

    /**
     * Null when the PickUpFee element was missing from the reply.
     */
    public EnrollPickupFee getPickupFee() {
        return mPickupFee;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
