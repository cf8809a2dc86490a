package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TitleModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Inline Table rows, one per title; the list is null, not empty, when none arrive.
 */
@Root(name = "NewDataSet", strict = false)
public class GetTitlesResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<TitleModel> mTitles;

    public List<TitleModel> getTitles() {
        return mTitles;
    }

    public Results getResults() {
        return mResults;
    }
}
