/*
 * Binds a NewDataSet reply with one Table1 element as QABalance and an optional Results element;
 * only mResults has a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QABalance;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Extra children are ignored.
 */
@Root(name = "NewDataSet", strict = false)
public class QABalanceResp {

    /**
     * qaBalance is null when the reply lacks Table1.
     */
    @Element(name = "Table1", required = false)
    private QABalance qaBalance;

    @Element(name = "Results", required = false)
    private Results mResults;

    public QABalance getQaBalance() {
        return qaBalance;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
