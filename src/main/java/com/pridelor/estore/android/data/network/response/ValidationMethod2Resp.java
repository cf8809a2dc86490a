/*
 * Simple XML reads a "NewDataSet" reply into a "Table1" element, parsed into the shared Table1
 * model, and a "Results" block.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root is strict by default, so a reply carrying other child elements fails to parse.
 */
@Root(name = "NewDataSet")
public class ValidationMethod2Resp {
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public Table1 getTable1() {
        return mTable1;
    }
}
