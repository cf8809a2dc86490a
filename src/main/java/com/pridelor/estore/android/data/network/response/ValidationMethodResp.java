/*
 * Simple XML binds a "NewDataSet" reply whose "Table1" child becomes the validation method model
 * and whose "Results" child becomes the result block.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidationMethod;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict by default: unmapped children throw. Both fields are optional, so either may be null.
 */
@Root(name = "NewDataSet")
public class ValidationMethodResp {
    @Element(name = "Table1", required = false)
    private ValidationMethod mValidationMethod;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public ValidationMethod getValidationMethod() {
        return mValidationMethod;
    }
}
