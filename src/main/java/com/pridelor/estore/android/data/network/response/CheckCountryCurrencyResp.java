/*
 * Maps the country-currency XML reply: Simple XML fills the optional Results element and reads
 * Table1 as a Currency, skipping other children because the root is non-strict.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Currency;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The country's currency comes in one Table1 element; Currency requires its Currency child.
 */
@Root(name = "NewDataSet", strict = false)
public class CheckCountryCurrencyResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null when Table1 is absent, so check it before reading the currency.
     */
    @Element(name = "Table1", required = false)
    private Currency mCurrencyModel;

    public Currency getCurrencyModel() {
        return mCurrencyModel;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
