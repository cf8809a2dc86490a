/*
 * Holds a NewDataSet reply with a Results status block and a list of commission rows, deserialized
 * by the Simple XML framework and read through plain getters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetCommissisonResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<Commission> mCommissions;

    public List<Commission> getCommissions() {
        return mCommissions;
    }

    public Results getResults() {
        return mResults;
    }

    /**
     * Lets a caller replace the parsed status block, while the commission list has no setter.
     */
    public void setResults(Results results) {
        mResults = results;
    }

}
