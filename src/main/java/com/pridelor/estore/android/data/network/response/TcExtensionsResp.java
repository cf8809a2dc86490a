/*
 * Simple XML parses a "NewDataSet" reply holding a run of repeated "Table" rows plus one "Results"
 * block. The rows are collected into a list of TcExt in document order.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TcExt;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class TcExtensionsResp {
    /**
     * inline=true reads the "Table" elements directly under the root without a wrapper element.
     * The root stays strict, so other unmapped children cause the parse to fail.
     */
    @ElementList(inline = true, name = "Table", required = false)
    private List<TcExt> mTcExts;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<TcExt> getTcExts() {
        return mTcExts;
    }

    public void setTcExts(List<TcExt> tcExts) {
        mTcExts = tcExts;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
