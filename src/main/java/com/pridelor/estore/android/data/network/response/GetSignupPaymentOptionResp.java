/*
 * Binds a NewDataSet reply whose repeated Table1 elements become SignupPaymentOption entries, plus
 * an optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupPaymentOption;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict is left at its default, so a child element other than Table1 or Results causes Simple to
 * throw while reading.
 */
@Root(name = "NewDataSet")
public class GetSignupPaymentOptionResp {

    @ElementList(name = "Table1", inline = true, required = false)
    private List<SignupPaymentOption> mOptions;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<SignupPaymentOption> getOptions() {
        return mOptions;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
