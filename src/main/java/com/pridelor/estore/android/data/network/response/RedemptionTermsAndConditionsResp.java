/*
 * Deserializes a non-strict NewDataSet reply into a list of RedemptionTermsAndConditions rows and
 * a Results value, and skips elements that match neither field.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RedemptionTermsAndConditions;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class RedemptionTermsAndConditionsResp {
    /**
     * The Table rows are inline, with no wrapping element, and the list stays null when the reply
     * has none.
     */
    @ElementList(required = false, name = "Table", inline = true)
    private List<RedemptionTermsAndConditions> redemptionTermsAndConditions;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Returns the parsed list reference itself, which may be null.
     */
    public List<RedemptionTermsAndConditions> getRedemptionTermsAndConditions() {
        return redemptionTermsAndConditions;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
