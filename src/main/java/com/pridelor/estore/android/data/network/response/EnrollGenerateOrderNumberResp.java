/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EnrollOrderNumber; the order number cannot be changed after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollOrderNumber;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under the default strict reading, an element that no field maps fails the parse.
 */
@Root(name = "NewDataSet")
public class EnrollGenerateOrderNumberResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private EnrollOrderNumber mOrderNumber;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public EnrollOrderNumber getOrderNumber() {
        return mOrderNumber;
    }
}
