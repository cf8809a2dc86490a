/*
 * Holds a parsed NewDataSet reply made of a Results status block and a list of business update
 * rows, both filled by the Simple XML deserializer.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.BusinessUpdates;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetBusinessUpdatesResp {
    @Element(name = "Results", required = false)
    private Results mResults;
    /**
     * Stays null, not empty, when the reply carries no such rows, since the list is optional.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<BusinessUpdates> mBusinessUpdates;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public List<BusinessUpdates> getBusinessUpdates() {
        return mBusinessUpdates;
    }

}
