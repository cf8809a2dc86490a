/*
 * Holds a NewDataSet reply with a Results status block and a list of credit card types, filled by
 * the Simple XML deserializer.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CreditCard;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetCreditCardTypesResp {
    @Element(name = "Results", required = false)
    private Results mResults;
    @ElementList(name = "Table1", required = false, inline = true)
    private List<CreditCard> mCreditCards;

    /**
     * Returns the stored list itself, or null when the reply had no card entries.
     */
    public List<CreditCard> getCreditCards() {
        return mCreditCards;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

}
