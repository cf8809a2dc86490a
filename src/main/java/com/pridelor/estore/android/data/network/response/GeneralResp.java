/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as Table1; each is null when absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under Simple XML's default strict reading, unmapped elements fail the parse.
 */
@Root(name = "NewDataSet")
public class GeneralResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private Table1 mTable1;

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
