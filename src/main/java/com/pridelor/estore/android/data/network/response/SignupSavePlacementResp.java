/*
 * Simple XML binds a "NewDataSet" reply to one "Table1" placement element and one "Results"
 * element through its field annotations. Either field stays null if its element is missing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupSavePlacement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root is strict by default, so an unmapped child element anywhere under "NewDataSet" makes
 * deserialization fail instead of being skipped.
 */
@Root(name = "NewDataSet")
public class SignupSavePlacementResp {
    @Element(name = "Table1", required = false)
    private SignupSavePlacement mPlacement;

    @Element(name = "Results", required = false)
    private Results mResults;

    public SignupSavePlacement getPlacement() {
        return mPlacement;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
