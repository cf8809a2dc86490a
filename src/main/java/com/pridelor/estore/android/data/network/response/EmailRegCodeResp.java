/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element; both
 * have a getter and a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets the parser skip elements that no field maps.
 */
@Root(name = "NewDataSet", strict = false)
public class EmailRegCodeResp {
    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public Table1 getTable1() {
        return mTable1;
    }

    /**
     * Overwrites the parsed value.
     */
    public void setTable1(Table1 table1) {
        mTable1 = table1;
    }
}
