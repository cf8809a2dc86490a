/*
 * Simple XML reads a "NewDataSet" reply into a "Table1" element, parsed into the shared Table1
 * model, and a "Results" element. Both are optional and can be replaced later through setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict by default: any child element not listed here causes the parse to fail rather than be
 * ignored.
 */
@Root(name = "NewDataSet")
public class TcoToBankResp {
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public void setmTable1(Table1 mTable1) {
        this.mTable1 = mTable1;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }

    public Table1 getmTable1() {
        return mTable1;
    }

    public Results getmResults() {
        return mResults;
    }
}
