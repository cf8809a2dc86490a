/*
 * Simple XML binds a "NewDataSet" reply to a "Table" confirmation element and a "Results" element.
 * strict=false tolerates unmapped children, and neither element is required, so callers must check
 * both getters for null.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TTConfirmTransaction;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTConfirmTransactionResp {
    /**
     * The row is looked up as "Table". A "Table1" element in the same reply is silently dropped
     * rather than mapped here.
     */
    @Element(name = "Table", required = false)
    private TTConfirmTransaction ttConfirmTransaction;

    @Element(name = "Results", required = false)
    private Results mResults;

    public TTConfirmTransaction getTtConfirmTransaction() {
        return ttConfirmTransaction;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
