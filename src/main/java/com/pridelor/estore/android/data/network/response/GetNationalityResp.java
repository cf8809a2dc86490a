/*
 * Holds a NewDataSet reply with a Results status block and a list of Nationality rows, parsed
 * non-strictly by the Simple XML framework and also settable by callers.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Nationality;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetNationality Service.
@Root(name = "NewDataSet", strict = false)
public class GetNationalityResp {
    @Element(name = "Results", required = false)
    private Results results;

    @ElementList(name = "Table", required = false, inline = true)
    private List<Nationality> nationalities;

    public List<Nationality> getNationalities() {
        return nationalities;
    }

    /**
     * Swaps in the given list reference as is, so a null argument leaves the response with no
     * nationalities.
     */
    public void setNationalities(List<Nationality> nationalities) {
        this.nationalities = nationalities;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
