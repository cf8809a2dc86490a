/*
 * Simple XML maps a "NewDataSet" reply whose "Table" child becomes the status model and whose
 * "Results" child becomes the result block. Both fields are optional and both can be reset through
 * setters after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.UpdateQNetProStatus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so a reply that also carries "Table1" or any other unmapped element fails to
 * parse.
 */
@Root(name = "NewDataSet")
public class UpdateQNetProStatusResp {
    @Element(name = "Table", required = false)
    private UpdateQNetProStatus qNetProStatus;

    @Element(name = "Results", required = false)
    private Results mResults;

    public UpdateQNetProStatus getqNetProStatus() {
        return qNetProStatus;
    }

    public void setqNetProStatus(UpdateQNetProStatus qNetProStatus) {
        this.qNetProStatus = qNetProStatus;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
