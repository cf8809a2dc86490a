/*
 * Binds a NewDataSet response to an optional Results element and an optional Table1 element read
 * as ValidationMethod; only Results has a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidationMethod;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under the default strict reading, unmapped elements fail the parse.
 */
@Root(name = "NewDataSet")
public class EstoreValidateQaSecResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null when the response carries no Table1.
     */
    @Element(name = "Table1", required = false)
    private ValidationMethod mValidationMethod;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public ValidationMethod getValidationMethod(){
        return mValidationMethod;
    }
}
