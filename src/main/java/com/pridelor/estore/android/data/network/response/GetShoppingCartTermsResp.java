/*
 * Binds a NewDataSet reply into a list of TermsAndConditions read from repeated Table1 elements
 * plus an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TermsAndConditions;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Without strict = false, an extra child element beyond Table1 and Results makes Simple reject the
 * whole reply.
 */
@Root(name = "NewDataSet")
public class GetShoppingCartTermsResp {

    @ElementList(name = "Table1", inline = true, required = false)
    private List<TermsAndConditions> mTermsAndConditions;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<TermsAndConditions> getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
