/*
 * Binds a NewDataSet response to an inline list of EcardPreredeem entries and an optional Results
 * element; only Results can be replaced after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardPreredeem;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EcardPreredeemResp {

    /**
     * Entries are direct children of the root; the field is null, not empty, when none appear.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<EcardPreredeem> mPreredeem;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<EcardPreredeem> getPreredeem() {
        return mPreredeem;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
