/*
 * Maps a NewDataSet reply into EnrollPlacementResults read from Table1 and a Results value, and
 * because the root is strict, unexpected elements make parsing fail.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollPlacementResults;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class SaveEnrollPlacementOptionResp {

    /**
     * This field is only read through its getter and stays null when the reply lacks Table1.
     */
    @Element(name = "Table1", required = false)
    private EnrollPlacementResults mPlacementResults;

    /**
     * Null when Results is absent, and the setter can replace it after parsing.
     */
    @Element(name = "Results", required = false)
    private Results mResults;

    public EnrollPlacementResults getPlacementResults() {
        return mPlacementResults;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

}
