package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.OrderHistory;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Inline Table rows, one per order line. Results with code 697 means no records and still reaches
 * the caller.
 */
@Root(name = "NewDataSet", strict = false)
public class OrderHistoryResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<OrderHistory> mOrderHistoryList;

    public List<OrderHistory> getOrderHistoryList() {
        return mOrderHistoryList;
    }

    public Results getmResults() {
        return mResults;
    }
}
