/*
 * Binds a NewDataSet reply whose repeated Table elements become QABankCurrency entries, plus an
 * optional Results element.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QABankCurrency;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class QABankCurrencyResp {

    /**
     * Each Table child is one currency row; without any, currencies stays null, and since there is
     * no setter only parsing fills it.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<QABankCurrency> currencies;

    @Element(name = "Results", required = false)
    private Results mResults;

    public List<QABankCurrency> getCurrencies() {
        return currencies;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
