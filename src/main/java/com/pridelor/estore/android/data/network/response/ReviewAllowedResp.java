/*
 * Maps a non-strict NewDataSet reply into one ReviewAllowed read from Table and a Results value.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ReviewAllowed;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class ReviewAllowedResp {
    /**
     * This is read as one element, and a reply without Table leaves it null.
     */
    @Element(name = "Table", required = false)
    private ReviewAllowed reviewAllowed;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * This accessor has no get prefix and returns null when the reply had no Table element.
     */
    public ReviewAllowed reviewAllowed() {
        return reviewAllowed;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
