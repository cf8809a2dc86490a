/*
 * Maps a NewDataSet reply into a Results value and DashboardDetails read from Table1, and because
 * the root is strict, any other child element makes parsing throw.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.DashboardDetails;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class RetrieveDashboardDetailsResp {

    @Element(name = "Results", required = false)
    private Results mResults = null;

    /**
     * There is no setter, so only deserialization sets this, and it stays null when Table1 is
     * absent.
     */
    @Element(name = "Table1", required = false)
    private DashboardDetails mDetails;

    public DashboardDetails getDetails() {
        return mDetails;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

}
