/*
 * Holds a NewDataSet reply that carries two inline product row lists, ProductInfo and
 * ProductInfo2, beside a Results status block, all filled by the Simple XML framework.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ProductInfo;
import com.pridelor.estore.android.data.model.ProductInfo2;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetProdInfo Service.
@Root(name = "NewDataSet")
public class GetProductInfoResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table1", required = false, inline = true)
    private List<ProductInfo> productInfoList;


    /**
     * Strict is left on for this class, so a reply element that matches neither list nor Results
     * makes parsing fail.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<ProductInfo2> productInfo2List;


    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    /**
     * Either list may be null when the reply carried none of its rows, so callers must check each
     * one separately.
     */
    public List<ProductInfo2> getProductInfo2List() {
        return productInfo2List;
    }
}
