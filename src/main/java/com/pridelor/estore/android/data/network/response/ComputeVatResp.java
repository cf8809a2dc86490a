/*
 * Binds a NewDataSet response to an optional Results element and an optional VATDetails element
 * read as VatDetails; either field is null when its element is missing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.VatDetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class ComputeVatResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "VATDetails", required = false)
    private VatDetails mVatDetails;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    /**
     * No setter, so this value comes only from parsing.
     */
    public VatDetails getVatDetails(){
        return mVatDetails;
    }
}
