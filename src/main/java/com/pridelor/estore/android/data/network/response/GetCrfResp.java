/*
 * Maps a NewDataSet reply to a Results block and one Table1 detail record; strict is off, so extra
 * elements in the reply are ignored, and both getters may return null.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetCrfResp {

    @Element(name = "Results", required = false)
    private Results results;

    @Element(name = "Table1", required = false)
    private Table1 details;

    public Results getResults() {
        return results;
    }

    public Table1 getDetails() {
        return details;
    }


}
