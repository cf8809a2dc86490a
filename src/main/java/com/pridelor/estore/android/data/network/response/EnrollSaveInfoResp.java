/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EnrollTco; each is null when absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollTco;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under the default strict reading, unmapped elements fail the parse.
 */
@Root(name = "NewDataSet")
public class EnrollSaveInfoResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private EnrollTco mTco;

    /**
     * Read-only, so only parsing sets it.
     */
    public EnrollTco getTco() {
        return mTco;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
