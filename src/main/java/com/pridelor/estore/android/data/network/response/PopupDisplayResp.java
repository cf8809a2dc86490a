/*
 * Parsed XML reply for a popup: Simple XML fills optional Results and reads one Table1 element as
 * PopupDisplay, skipping other children of the non-strict root.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.PopupDisplay;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A single Table1 element; null when absent.
 */
@Root(name = "NewDataSet", strict = false)
public class PopupDisplayResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private PopupDisplay mPopupDisplay;

    public PopupDisplay getPopupDisplay() {
        return mPopupDisplay;
    }

    /**
     * The accessor is named getmResults, so calls written as getResults will not compile against
     * this class.
     */
    public Results getmResults() {
        return mResults;
    }
}
