/*
 * Parsed XML reply for the visual genealogy page: Simple XML fills optional Results and reads one
 * Table1 element into the Table1 model, ignoring other children.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The genealogy page's address is the URL child of one Table1 element.
 */
@Root(name = "NewDataSet", strict = false)
public class VisGenUrlResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null when Table1 is missing, so callers check it before reading the URL.
     */
    @Element(name = "Table1", required = false)
    private Table1 mVisGenUrl;

    public Table1 getVisGenUrl() {
        return mVisGenUrl;
    }

    public Results getResults() {
        return mResults;
    }
}
