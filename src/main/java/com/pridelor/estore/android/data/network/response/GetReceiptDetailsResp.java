/*
 * Simple XML binding for a NewDataSet reply carrying a ReceiptDetails element and a Results
 * element; either may be absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ReceiptDetails;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes Simple ignore any child element not mapped below rather than fail the read.
 */
@Root(name ="NewDataSet", strict = false)
public class GetReceiptDetailsResp {

    @Element(name = "ReceiptDetails", required = false)
    private ReceiptDetails mReceiptDetails;

    @Element(name = "Results", required = false)
    private Results mResults;

    public ReceiptDetails getReceiptDetails() {
        return mReceiptDetails;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
