/*
 * Maps a NewDataSet reply to a Results status block and one VAT detail record taken from the
 * VATDetails element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollComputedVat;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollComputedVatResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "VATDetails", required = false)
    private EnrollComputedVat mVat;

    /**
     * Null when the VATDetails element was absent from the reply.
     */
    public EnrollComputedVat getVat() {
        return mVat;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
