/*
 * Maps a NewDataSet reply holding a Results status block and a single card agreement record,
 * parsed by the Simple XML framework.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CardAgreement;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetCardAgreementResp {
    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * A single element rather than a list, so only one Table1 record is mapped, and it is null
     * when that element is absent.
     */
    @Element(name = "Table1", required = false)
    private CardAgreement mCardAgreement;

    public CardAgreement getCardAgreement() {
        return mCardAgreement;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
