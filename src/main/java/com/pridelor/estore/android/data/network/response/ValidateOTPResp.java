/*
 * Simple XML deserializes a "NewDataSet" reply into a "Table1" element, parsed into the shared
 * Table1 model, and a "Results" element. Unmapped children are ignored because strict is false.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class ValidateOTPResp {

    /**
     * The "Table1" row is exposed through getValidatedOTP.
     */
    @Element(name = "Table1", required = false)
    private Table1 validatedOTP;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Table1 getValidatedOTP() {
        return validatedOTP;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
