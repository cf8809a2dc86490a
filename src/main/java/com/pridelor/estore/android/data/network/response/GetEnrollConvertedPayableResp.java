/*
 * Maps a NewDataSet reply to a Results status block and one converted amount record taken from the
 * ConversionDetails element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ConvertedAmount;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollConvertedPayableResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "ConversionDetails", required = false)
    private ConvertedAmount mAmount;

    /**
     * Null when ConversionDetails was absent, so check before reading amounts.
     */
    public ConvertedAmount getAmount() {
        return mAmount;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
