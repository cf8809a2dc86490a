/*
 * Holds a NewDataSet reply with a Results status block and a list of IndoState rows, with setters
 * so callers can also build or replace either part.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.IndoState;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetIndoState Service.
@Root(name = "NewDataSet")
public class GetIndoStateResp {

    @Element(name = "Results", required = false)
    private Results results;

    /**
     * Inline list, so state entries sit directly under the root, and the field stays null when
     * none are sent.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<IndoState> indoState;


    public List<IndoState> getIndoState() {
        return indoState;
    }

    public Results getResults() {
        return results;
    }

    public void setIndoState(List<IndoState> indoState) {
        this.indoState = indoState;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
