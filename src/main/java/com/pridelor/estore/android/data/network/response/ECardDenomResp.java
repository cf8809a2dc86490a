/*
 * Binds a NewDataSet response to an inline list of ECardDenom entries and an optional Results
 * element, each with a getter and a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ECardDenom;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Under Simple XML's default strict reading, an element in the response that no field maps fails
 * the parse.
 */
@Root(name = "NewDataSet")
public class ECardDenomResp {
    /**
     * Null when no entry appears.
     */
    @ElementList(inline = true, name = "Table", required = false)
    private List<ECardDenom> eCardDenoms;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<ECardDenom> geteCardDenoms() {
        return eCardDenoms;
    }

    public void seteCardDenoms(List<ECardDenom> eCardDenoms) {
        this.eCardDenoms = eCardDenoms;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
