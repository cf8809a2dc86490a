/*
 * Binds a NewDataSet reply whose repeated Table1 elements become SignupCountry entries, with an
 * optional Results element exposed and replaceable through its accessors.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupCountry;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetSignupCountryResp {

    /**
     * Inline list: each Table1 is read straight off the root; with none present, getCountryList
     * returns null.
     */
    @ElementList(name = "Table1", inline = true, required = false)
    private List<SignupCountry> mCountryList;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public List<SignupCountry> getCountryList() {
        return mCountryList;
    }
}
