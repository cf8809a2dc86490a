/*
 * Binds a NewDataSet XML response to an optional Results element and a list of
 * BeneficiaryRelationship entries. Simple XML fills both by reflection, and callers read them
 * through the getters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.BeneficiaryRelationship;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false lets Simple XML skip elements that no field maps, rather than fail the parse.
 */
@Root(name = "NewDataSet", strict = false)
public class BeneficiaryRelationshipResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Inline list, so entries sit directly under the root; the field is null when none appear.
     */
    @ElementList(inline = true, name = "Table", required = false)
    private List<BeneficiaryRelationship> mBeneficiaryRelationship;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

    public List<BeneficiaryRelationship> getmBeneficiaryRelationship() {
        return mBeneficiaryRelationship;
    }

    public void setmBeneficiaryRelationship(List<BeneficiaryRelationship> mBeneficiaryRelationship) {
        this.mBeneficiaryRelationship = mBeneficiaryRelationship;
    }
}
