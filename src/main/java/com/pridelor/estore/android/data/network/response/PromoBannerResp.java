/*
 * Binds a NewDataSet reply with one Table element as PromoBanner and an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.PromoBanner;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class PromoBannerResp {

    /**
     * A missing Table leaves this null.
     */
    @Element(name = "Table", required = false)
    private PromoBanner mPromoBanner;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * The getter and setter named for a step-up banner read and write mPromoBanner, the field
     * filled from Table.
     */
    public PromoBanner getmStepUpBanner() {
        return mPromoBanner;
    }

    public void setmStepUpBanner(PromoBanner mStepUpBanner) {
        this.mPromoBanner = mStepUpBanner;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
