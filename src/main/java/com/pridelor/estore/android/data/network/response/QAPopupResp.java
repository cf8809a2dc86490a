/*
 * Binds a NewDataSet reply with one Table1 element as QAPopup and an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QAPopup;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict parsing is on here, so an unmapped child element makes Simple reject the reply.
 */
@Root(name = "NewDataSet")
public class QAPopupResp {

    @Element(name = "Table1", required = false)
    private QAPopup qaPopup;

    @Element(name = "Results", required = false)
    private Results mResults;

    public QAPopup getQaPopup() {
        return qaPopup;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
