/*
 * Holds a NewDataSet reply with a Results status block and a list of terms and conditions entries,
 * filled by the Simple XML deserializer as an inline list.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TermsAndConditions;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class GetEnrollmentTermsAndConditionsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table1", required = false, inline = true)
    private List<TermsAndConditions> mTermsAndConditionsList;

    /**
     * Returns the parsed list as stored, or null when the reply carried no entries.
     */
    public List<TermsAndConditions> getTermsAndConditionsList() {
        return mTermsAndConditionsList;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }



}
