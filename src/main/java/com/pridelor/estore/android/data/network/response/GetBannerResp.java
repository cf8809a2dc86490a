/*
 * Maps a NewDataSet XML reply onto a Results status block and a list of banners, which the Simple
 * XML framework fills and callers read back through the getters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Banner;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetBannerResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Inline, so each banner entry sits directly under the root with no wrapper element, and the
     * field stays null when the reply has none.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<Banner> mBanners;

    public List<Banner> getBanners() {
        return mBanners;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
