/*
 * Holds a parsed "NewDataSet" reply whose "Table" child becomes the agreement and whose "Results"
 * child becomes the status block. strict=false lets the parser skip any other elements.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TTAgreement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTAgreementResp {
    @Element(name = "Table", required = false)
    private TTAgreement ttAgreement;

    @Element(name = "Results", required = false)
    private Results mResults;

    public TTAgreement getTtAgreement() {
        return ttAgreement;
    }

    /**
     * The accessor names keep the field's m prefix, so callers must use getmResults and
     * setmResults rather than getResults.
     */
    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
