/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as ConfirmPayment. The payment has only a getter, so only parsing sets it.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ConfirmPayment;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class ConfirmPaymentEcardResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private ConfirmPayment mPayment;

    public ConfirmPayment getPayment() {
        return mPayment;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
