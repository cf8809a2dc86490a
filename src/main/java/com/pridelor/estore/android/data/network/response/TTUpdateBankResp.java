/*
 * Simple XML reads a "NewDataSet" reply with a "Table1" element parsed into the shared Table1
 * model and a "Results" block. Unmapped elements are ignored because strict is off.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTUpdateBankResp {
    /**
     * The element is typed as the shared Table1 model, so its contents are whatever that model
     * maps.
     */
    @Element(name = "Table1", required = false)
    private Table1 ttUpdateBank;

    @Element(name = "Results", required = false)
    private Results mResults;


    public Table1 getTtUpdateBank() {
        return ttUpdateBank;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
