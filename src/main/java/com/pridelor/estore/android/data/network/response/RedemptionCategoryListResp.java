/*
 * Maps a NewDataSet reply into a list of RedemptionCategory rows plus a Results value, and ignores
 * unmatched elements because the root is not strict.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionCategory;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionCategoryListResp {
    /**
     * Rows are repeated children of NewDataSet without a wrapping element, and with no rows the
     * list is null, so callers must check it before iterating.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RedemptionCategory> redemptionCategories;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Returns the parsed list itself, so any change a caller makes to it shows up in this
     * response.
     */
    public List<RedemptionCategory> getRedemptionCategories() {
        return redemptionCategories;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
