/*
 * Maps a non-strict NewDataSet reply into lists of ShipmentDetail and ShipmentHistory rows, both
 * declared as inline Table entries, plus a Results value, and other children are skipped.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ShipmentDetail;
import com.pridelor.estore.android.data.model.ShipmentHistory;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class ShipmentDetailResp {

    /**
     * This inline list has no wrapper element, and it is null rather than empty when no rows are
     * read.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<ShipmentDetail> shipmentDetailList;

    @ElementList(required = false, name = "Table", inline = true)
    private List<ShipmentHistory> shipmentHistoryList;

    /**
     * Null when the reply has no Results element.
     */
    @Element(name = "Results", required = false)
    private Results mResults;

    public List<ShipmentDetail> getShipmentDetailList() {
        return shipmentDetailList;
    }

    public List<ShipmentHistory> getShipmentHistoryList() {
        return shipmentHistoryList;
    }

    /**
     * Replaces only the detail list reference, because the history list has no setter and only
     * parsing sets it.
     */
    public void setShipmentDetailList(List<ShipmentDetail> shipmentDetailList) {
        this.shipmentDetailList = shipmentDetailList;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
