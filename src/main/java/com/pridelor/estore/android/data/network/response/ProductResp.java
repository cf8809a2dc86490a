/*
 * Binds a NewDataSet reply whose repeated Table1 elements become Product entries, plus an optional
 * Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Unmapped children are skipped because strict is false.
 */
@Root(name = "NewDataSet", strict = false)
public class ProductResp {

    /**
     * No Table1 rows leaves mProducts null rather than empty, so getProducts can return null.
     */
    @ElementList(name = "Table1", inline = true, required = false)
    private List<Product> mProducts;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<Product> getProducts() {
        return mProducts;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
