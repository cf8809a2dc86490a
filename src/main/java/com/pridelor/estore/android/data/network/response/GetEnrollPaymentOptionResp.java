/*
 * Holds a NewDataSet reply with a Results status block and a list of enrollment payment options,
 * read as an inline list by the Simple XML framework.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollPaymentOption;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollPaymentOptionResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table1", required = false, inline = true)
    private List<EnrollPaymentOption> mOptions;

    /**
     * Returns the stored list, or null when no option entries were sent.
     */
    public List<EnrollPaymentOption> getOptions() {
        return mOptions;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
