/*
 * Binds a NewDataSet reply with one Table1 element as TotalPayable and an optional Results
 * element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TotalPayable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetTotalPayableResp {

    /**
     * If the reply has no Table1, getTotalPayable returns null, so callers should check it before
     * use.
     */
    @Element(name = "Table1", required = false)
    private TotalPayable mTotalPayable;

    @Element(name = "Results", required = false)
    private Results mResults;

    public TotalPayable getTotalPayable() {
        return mTotalPayable;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
