/*
 * Simple XML binds a "NewDataSet" reply to a "Table1" placement element and a "Results" element.
 * Each field is optional, and both have setters that allow replacement after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TcPlacement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict defaults to true here, so an extra child element under the root, for example a "Table"
 * element, throws during deserialization.
 */
@Root(name = "NewDataSet")
public class TcPlacementResp {

    @Element(name = "Table1", required = false)
    private TcPlacement tcPlacement;

    @Element(name = "Results", required = false)
    private Results mResults;

    public void setTcPlacement(TcPlacement tcPlacement) {
        this.tcPlacement = tcPlacement;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }

    public TcPlacement getTcPlacement() {
        return tcPlacement;
    }

    public Results getmResults() {
        return mResults;
    }
}
