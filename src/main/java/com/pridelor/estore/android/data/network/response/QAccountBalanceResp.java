/*
 * Binds a NewDataSet reply with one Table1 element as QAccountBalance and an optional Results
 * element; both may be replaced after parsing through the setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QAccountBalance;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class QAccountBalanceResp {

    /**
     * If Table1 is missing the field stays null, and getQAccountBalance returns null.
     */
    @Element(name = "Table1", required = false)
    private QAccountBalance mQAccountBalance;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public QAccountBalance getQAccountBalance() {
        return mQAccountBalance;
    }

    public void setQAccountBalance(QAccountBalance QAccountBalance) {
        mQAccountBalance = QAccountBalance;
    }
}
