/*
 * Maps a NewDataSet reply to a Results status block and one Currency record from Table1; both have
 * setters, and strict is off, so unmapped elements are skipped.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Currency;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// Response for GetLoginCurrency Service.
@Root(name = "NewDataSet", strict = false)
public class GetLoginCurrencyResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * A single optional element, so it is null when Table1 is absent.
     */
    @Element(name = "Table1", required = false)
    private Currency mCurrency;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency currency) {
        mCurrency = currency;
    }
}
