/*
 * Maps a NewDataSet reply that holds repeated ShoppingCart rows, an optional Table1 and a Results
 * element into three fields, and ignores other children because strict is false. Each field is
 * null when its element is missing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionSaveTempOrder;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionSaveTempOrderResp {
    /**
     * ShoppingCart rows sit inline under the root with no wrapper element, and the list is null
     * rather than empty when there are none.
     */
    @ElementList(required = false, name = "ShoppingCart", inline = true)
    private List<RedemptionSaveTempOrder> redemptionSaveTempOrders;

    /**
     * This is the shared Table1 model read as one element, and it has no setter here, so it is set
     * only while parsing.
     */
    @Element(name = "Table1", required = false)
    private Table1 table1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<RedemptionSaveTempOrder> getRedemptionSaveTempOrders() {
        return redemptionSaveTempOrders;
    }

    public Table1 getTable1() {
        return table1;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
