/*
 * Binds a NewDataSet reply with one Table1 element as GtfWaived and an optional Results element;
 * both fields are only readable, as no setters exist.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.GtfWaived;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GtfWaivedResp {

    @Element(name = "Table1", required = false)
    private GtfWaived gtfWaived;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Returns null when the reply has no Results element.
     */
    public Results getmResults() {
        return mResults;
    }

    public GtfWaived getGtfWaived() {
        return gtfWaived;
    }
}
