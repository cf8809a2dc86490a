/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as Genealogy; both have a getter and a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Genealogy;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets unmapped elements be skipped rather than fail the parse.
 */
@Root(name = "NewDataSet", strict = false)
public class GenealogyResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private Genealogy mGenealogy;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public Genealogy getGenealogy() {
        return mGenealogy;
    }

    /**
     * Overwrites the parsed value.
     */
    public void setGenealogy(Genealogy mGenealogy) {
        this.mGenealogy = mGenealogy;
    }
}
