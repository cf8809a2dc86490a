package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * No caller reads the receipt itself, so only Results is mapped.
 */
@Root(name = "NewDataSet", strict = false)
public class GetEnrollmentReceiptResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }
}
