/*
 * Reads a non-strict NewDataSet reply into the shared Table1 model, held as sentOTP, and a Results
 * value, and skips other elements.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class SendOTPResp {

    /**
     * This field has no setter, so only parsing sets it, and it stays null when Table1 is absent.
     */
    @Element(name = "Table1", required = false)
    private Table1 sentOTP;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Table1 getSentOTP() {
        return sentOTP;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
