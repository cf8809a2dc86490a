/*
 * Binds a NewDataSet reply into ProductCategory entries and an optional Results element; both can
 * be replaced after parsing through the setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ProductCategory;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class ProductCategoryResp {

    /**
     * Unlike the Table or Table1 rows elsewhere, entries here are repeated ProductCategory
     * elements directly under the root; none present leaves the list null.
     */
    @ElementList(name = "ProductCategory", inline = true, required = false)
    private List<ProductCategory> mProductCategory;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public List<ProductCategory> getProductCategory() {
        return mProductCategory;
    }

    public void setProductCategory(List<ProductCategory> productCategory) {
        mProductCategory = productCategory;
    }
}
