/*
 * Binds a NewDataSet reply with one Table element as QAOrderNumber and an optional Results
 * element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QAOrderNumber;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class QAOrderNumberResp {

    /**
     * Only a getter exists, so this value comes solely from parsing; a reply without Table leaves
     * it null.
     */
    @Element(name = "Table", required = false)
    private QAOrderNumber qaOrderNumber;

    @Element(name = "Results", required = false)
    private Results mResults;

    public QAOrderNumber getQaOrderNumber() {
        return qaOrderNumber;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
