/*
 * Binds a NewDataSet response to an optional Results element and an inline list of EcardChecker
 * entries; setters can replace both after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EcardCheckerResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Entries sit directly under the root without a wrapper element; the field stays null when
     * there are none.
     */
    @ElementList(inline = true, name = "EcardChecker", required = false)
    private List<EcardChecker> mEcardList;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<EcardChecker> getEcardList() {
        return mEcardList;
    }

    public void setEcardList(List<EcardChecker> mEcardList) {
        this.mEcardList = mEcardList;
    }
}
