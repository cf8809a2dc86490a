/*
 * Binds a NewDataSet reply into Region entries taken from repeated Table elements and an optional
 * Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Region;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name ="NewDataSet")
public class GetSignupRegionResp {

    /**
     * Rows come from Table rather than Table1; being inline, they are direct children of the root,
     * and none present leaves mRegion null.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<Region> mRegion;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<Region> getRegion() {
        return mRegion;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
