/*
 * Binds a NewDataSet reply whose repeated Table elements become QABankCountry entries, plus an
 * optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QABankCountry;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class QABankCountryResp {

    /**
     * Inline list: rows sit directly under the root; with no Table element, countries stays null
     * and has no setter to replace it.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<QABankCountry> countries;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<QABankCountry> getCountries() {
        return countries;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
