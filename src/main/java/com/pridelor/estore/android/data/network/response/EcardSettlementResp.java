/*
 * Binds a NewDataSet response to an optional Results element and an inline list of EcardSettlement
 * entries; setters can replace both.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardSettlement;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EcardSettlementResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Entries sit directly under the root; the field is null when none appear.
     */
    @ElementList(inline = true, name = "SettlementNo", required = false)
    private List<EcardSettlement> mSettlement;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<EcardSettlement> getSettlement() {
        return mSettlement;
    }

    /**
     * Stores the given list as it is; passing null makes getSettlement return null.
     */
    public void setSettlement(List<EcardSettlement> orderNo) {
        this.mSettlement = orderNo;
    }
}
