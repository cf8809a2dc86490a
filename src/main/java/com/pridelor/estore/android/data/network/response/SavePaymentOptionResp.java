/*
 * Maps a NewDataSet reply into a Table1 model and a Results value, and the default strict root
 * makes parsing fail on any other child element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class SavePaymentOptionResp {

    /**
     * There is no setter, so this is set only from the Table1 element, and it is null without one.
     */
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Table1 getTable1() {
        return mTable1;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

}
