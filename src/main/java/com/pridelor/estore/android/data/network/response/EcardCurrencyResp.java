/*
 * Binds a NewDataSet response to an optional Results element and an inline list of EcardCurrency
 * entries. The list has only a getter, so only parsing sets it.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EcardCurrency;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EcardCurrencyResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null, not empty, when no entry appears.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<EcardCurrency> currencies;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<EcardCurrency> getCurrencies() {
        return currencies;
    }
}
