/*
 * Simple XML reads a "NewDataSet" reply into a "Table" fee element and a "Results" element. Any
 * extra children are skipped because strict is false, and each field stays null when its element
 * is missing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TTCalculatorFee;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTCalculatorFeeResp {
    /**
     * The element read here is "Table", not "Table1". If the fee row arrives under another name,
     * this field stays null, and with strict off no error is raised.
     */
    @Element(name = "Table", required = false)
    private TTCalculatorFee ttCalculatorFee;

    @Element(name = "Results", required = false)
    private Results mResults;

    public TTCalculatorFee getTtCalculatorFee() {
        return ttCalculatorFee;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
