/*
 * Binds a NewDataSet reply with one Table element as QAIrInfo and an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QAIrInfo;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false skips unmapped children.
 */
@Root(name = "NewDataSet", strict = false)
public class QAIrInfoResp {

    /**
     * Read from Table rather than Table1; when absent, getQaIrInfo returns null.
     */
    @Element(name = "Table", required = false)
    private QAIrInfo qaIrInfo;

    @Element(name = "Results", required = false)
    private Results mResults;

    public QAIrInfo getQaIrInfo() {
        return qaIrInfo;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
