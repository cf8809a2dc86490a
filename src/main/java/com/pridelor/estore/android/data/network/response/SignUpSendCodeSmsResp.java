/*
 * Deserializes a NewDataSet reply into a Results value and a Table1 model, and the strict root
 * rejects any child element it does not map.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class SignUpSendCodeSmsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * This field is read-only here, because only parsing fills it, and it is null when the reply
     * lacks Table1.
     */
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public Table1 getTable1() {
        return mTable1;
    }

}
