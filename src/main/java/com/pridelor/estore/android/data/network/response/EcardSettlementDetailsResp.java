/*
 * Binds a NewDataSet response to an optional Results element and an inline list of
 * EcardSettlementDetails entries; the list has no setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardSettlementDetails;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Under Simple XML's default strict reading, an element that no field maps fails the parse.
 */
@Root(name = "NewDataSet")
public class EcardSettlementDetailsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null, not empty, when no entry appears.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<EcardSettlementDetails> mSettlementDetailsList;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<EcardSettlementDetails> getSettlementDetailsList() {
        return mSettlementDetailsList;
    }
}
