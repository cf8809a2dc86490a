/*
 * Binds a NewDataSet response to an optional Results element and an inline list of EcardNote
 * entries; the list cannot be changed after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardNote;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Under Simple XML's default strict reading, unmapped elements fail the parse.
 */
@Root(name = "NewDataSet")
public class EcardNoteResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null when no entry appears.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<EcardNote> noteList;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<EcardNote> getNoteList() {
        return noteList;
    }
}
