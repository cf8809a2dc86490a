/*
 * Simple XML parses a "NewDataSet" reply holding repeated "Table1" rows and one "Results" block.
 * Each row becomes a ValidateTco in document order, and the list can be replaced through its
 * setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidateTco;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class ValidateTcoResp {
    /**
     * inline=true reads the "Table1" elements directly under the root with no wrapper element. Any
     * other unmapped child fails the parse, because the root stays strict.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<ValidateTco> tcExts;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<ValidateTco> getTcExts() {
        return tcExts;
    }

    public void setTcExts(List<ValidateTco> tcExts) {
        this.tcExts = tcExts;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
