/*
 * Deserializes a NewDataSet reply into an RspGenealogy from Table1 and a Results value, and the
 * strict root rejects any other child element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.RspGenealogy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class RspGenealogyResp {

    /**
     * There is no setter, so parsing alone fills this, and it stays null when Table1 is missing.
     */
    @Element(name = "Table1", required = false)
    private RspGenealogy mRspGenealogy;

    @Element(name = "Results", required = false)
    private Results mResults;

    public RspGenealogy getRspGenealogy() {
        return mRspGenealogy;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

}
