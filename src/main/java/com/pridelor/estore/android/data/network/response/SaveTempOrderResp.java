/*
 * Maps a NewDataSet reply into a Table1 model and a Results value, and because the root is strict,
 * any other child element stops parsing with an error.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class SaveTempOrderResp {

    /**
     * Read-only here, because only parsing fills it, and it is null without a Table1 element.
     */
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public Table1 getTable1() {
        return mTable1;
    }

}
