/*
 * Binds a NewDataSet reply into a list of RelationshipModel rows from repeated Table elements and
 * an optional Results element; there are no setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RelationshipModel;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetRelationshipTypesResp {

    /**
     * When no Table element is present, relationships is left null, so callers must null-check
     * before iterating.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<RelationshipModel> relationships;

    @Element(name = "Results", required = false)
    private Results results;

    public List<RelationshipModel> getRelationships() {
        return relationships;
    }

    public Results getResults() {
        return results;
    }
}
