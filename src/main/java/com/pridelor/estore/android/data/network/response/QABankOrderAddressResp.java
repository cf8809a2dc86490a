/*
 * Binds a NewDataSet reply with one Table1 element into a Table1 object exposed as the order
 * address, plus an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class QABankOrderAddressResp {

    /**
     * Left null when the reply has no Table1 element.
     */
    @Element(name = "Table1", required = false)
    private Table1 qaBankOrderAddress;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Table1 getQaBankOrderAddress() {
        return qaBankOrderAddress;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
