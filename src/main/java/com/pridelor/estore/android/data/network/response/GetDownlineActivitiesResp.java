/*
 * Holds a NewDataSet reply with a Results status block and a list of downline activity rows, both
 * filled by the Simple XML deserializer.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.DownlineActivity;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetDownlineActivitiesResp {
    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<DownlineActivity> mDownlineActivity;

    /**
     * Hands back the parsed list as stored, or null when the reply held no rows.
     */
    public List<DownlineActivity> getDownlineActivity() {
        return mDownlineActivity;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

}
