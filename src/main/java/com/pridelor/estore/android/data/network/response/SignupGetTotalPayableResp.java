/*
 * Simple XML maps a "NewDataSet" reply onto two optional children: the "Table1" element becomes
 * the payable and the "Results" element becomes the status block. Each stays null when its element
 * is absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TotalPayable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict is left at its default, so the parser rejects any child element or attribute not mapped
 * by a field here.
 */
@Root(name = "NewDataSet")
public class SignupGetTotalPayableResp {
    @Element(name = "Table1", required = false)
    private TotalPayable mPayable;

    @Element(name = "Results", required = false)
    private Results mResults;

    public TotalPayable getPayable() {
        return mPayable;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
