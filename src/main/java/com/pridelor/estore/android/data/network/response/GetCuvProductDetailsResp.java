/*
 * Holds a NewDataSet reply with a Results status block and a list of CuvProduct rows, deserialized
 * by the Simple XML framework.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CuvProduct;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetCuvProductDetailsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Both fields are optional, so either may be null after parsing and callers must check before
     * use.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<CuvProduct> mCuvProducts;

    public List<CuvProduct> getCuvProducts() {
        return mCuvProducts;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
