/*
 * Holds a NewDataSet reply with a Results status block and a list of IrReview rows; strict is off,
 * so unmapped elements are ignored during parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.IrReview;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetLoginIrReview Service.
@Root(name = "NewDataSet", strict = false)
public class GetIrReviewResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table1", required = false, inline = true)
    private List<IrReview> irReview;

    public List<IrReview> getIrReview() {
        return irReview;
    }

    /**
     * Replaces the stored list reference outright, and passing null clears it.
     */
    public void setIrReview(List<IrReview> irRev) {
        irReview = irRev;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
