/*
 * Parsed XML reply to saving signup info: Simple XML fills optional Results and reads the inline
 * Table rows as SignupTcExtension objects, skipping other elements of the non-strict root.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupTcExtension;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Inline Table rows, one per TC extension the prospect can be placed under; null when none
 * arrive.
 */
@Root(name = "NewDataSet", strict = false)
public class SignupSaveInfoResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(name = "Table", required = false, inline = true)
    private List<SignupTcExtension> mTcExtensionList;

    public List<SignupTcExtension> getTcExtensionList() {
        return mTcExtensionList;
    }

    public Results getResults() {
        return mResults;
    }

    /**
     * Besides parsing, this setter is the only way Results changes in this class.
     */
    public void setResults(Results results) {
        mResults = results;
    }
}
