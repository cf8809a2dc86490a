/*
 * Binds a NewDataSet reply with one Table1 element as NextOrderNumber and an optional Results
 * element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.NextOrderNumber;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict at its default, any child besides Table1 and Results makes Simple throw during the
 * read.
 */
@Root(name = "NewDataSet")
public class NextOrderNumberResp {

    @Element(name = "Table1", required = false)
    private NextOrderNumber mNextOrderNumber;

    @Element(name = "Results", required = false)
    private Results mResults;

    public NextOrderNumber getNextOrderNumber() {
        return mNextOrderNumber;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
