/*
 * Maps a NewDataSet reply to a Results status block and one total payable record read from its
 * Table1 element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TotalPayable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollTotalPayableResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private TotalPayable mPayable;

    /**
     * Null when Table1 was absent, since the element is optional.
     */
    public TotalPayable getPayable() {
        return mPayable;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
