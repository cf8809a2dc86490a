/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as EstoreEcardValidation; each is null when absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EstoreEcardValidation;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under Simple XML's default strict reading, an element that no field maps fails the parse.
 */
@Root(name = "NewDataSet")
public class EstoreValidateEcardResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private EstoreEcardValidation mEcardValidation;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public EstoreEcardValidation getEcardValidation(){
        return mEcardValidation;
    }
}
