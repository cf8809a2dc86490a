/*
 * Holds a NewDataSet reply with a Results status block and a list of CuvCountry rows, parsed by
 * the Simple XML framework.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CuvCountry;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Strict parsing is left on, so an element in the reply with no matching field makes the read
 * fail.
 */
@Root(name = "NewDataSet")
public class GetCuvCountryDetailsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<CuvCountry> mCuvCountries;

    public List<CuvCountry> getCuvCountries() {
        return mCuvCountries;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
