/*
 * Binds a NewDataSet reply with one Table element as IrInfo and an optional Results element; both
 * can be replaced after parsing through the setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.IrInfo;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class IRInfoResp {

    /**
     * Read from Table, not Table1; a missing element leaves mIrInfo null.
     */
    @Element(name = "Table", required = false)
    private IrInfo mIrInfo;

    @Element(name = "Results", required = false)
    private Results mResults;

    public IrInfo getIrInfo() {
        return mIrInfo;
    }

    public void setIrInfo(IrInfo irInfo) {
        mIrInfo = irInfo;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
