/*
 * Binds a NewDataSet reply whose repeated Table elements become IdModel entries, together with an
 * optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.IdModel;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the reply carry extra child elements that Simple silently skips.
 */
@Root(name = "NewDataSet", strict = false)
public class GetValidIdTypesResp {

    /**
     * No Table rows leaves ids null.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<IdModel> ids;

    @Element(name = "Results", required = false)
    private Results results;

    public List<IdModel> getIds() {
        return ids;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
