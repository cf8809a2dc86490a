/*
 * Maps a NewDataSet reply to a Results status block and one DashBoardUrl record read from its
 * Table1 element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.DashBoardUrl;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetDashboardResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private DashBoardUrl mUrl;

    /**
     * Returns null when the reply carried no Table1 element.
     */
    public DashBoardUrl getUrl() {
        return mUrl;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
