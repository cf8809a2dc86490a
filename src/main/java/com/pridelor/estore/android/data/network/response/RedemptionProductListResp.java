/*
 * Deserializes a non-strict NewDataSet reply into a list of RedemptionProduct rows and a Results
 * value.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionProductListResp {
    /**
     * Each Table entry sits directly under the root, and if none is present the list stays null,
     * so callers must check for null before iterating or sizing it.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RedemptionProduct> redemptionProducts;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<RedemptionProduct> getRedemptionProducts() {
        return redemptionProducts;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
