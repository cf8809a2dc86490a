/*
 * Simple XML deserializes a "NewDataSet" reply into a "Table" validation element and a "Results"
 * element, skipping unknown children because strict is false. Both fields are optional and, unlike
 * most siblings here, both have setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TTValidateBank;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTValidateBankResp {
    @Element(name = "Table", required = false)
    private TTValidateBank ttValidateBank;

    @Element(name = "Results", required = false)
    private Results mResults;


    public TTValidateBank getTtValidateBank() {
        return ttValidateBank;
    }

    public Results getmResults() {
        return mResults;
    }

    /**
     * This lets the parsed validation row be replaced or cleared after deserialization, for
     * example with a value built locally.
     */
    public void setTtValidateBank(TTValidateBank ttValidateBank) {
        this.ttValidateBank = ttValidateBank;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
