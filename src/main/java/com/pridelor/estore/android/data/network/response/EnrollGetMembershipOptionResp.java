/*
 * Binds a NewDataSet response to an optional Results element and an inline list of
 * EnrollGetMembershipOptions entries; only Results has a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.EnrollGetMembershipOptions;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class EnrollGetMembershipOptionResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Entries are direct children of the root; the list is null, not empty, when none appear.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<EnrollGetMembershipOptions> mOptions;

    public List<EnrollGetMembershipOptions> getOptions() {
        return mOptions;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
