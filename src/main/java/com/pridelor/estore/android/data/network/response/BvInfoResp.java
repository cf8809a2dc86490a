/*
 * Holds the optional Table1 element as a BvInfo and the optional Results element; each is left
 * null when the response omits it, and only Results has a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.BvInfo;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;

public class BvInfoResp {

    @Element(name = "Table1", required = false)
    private BvInfo bvInfo;

    @Element(name = "Results", required = false)
    private Results mResults;

    public BvInfo getBvInfo(){
        return bvInfo;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }

    public Results getmResults() {
        return mResults;
    }
}
