/*
 * Maps a NewDataSet reply to a Results status block and a list of NationalityModel rows; it is
 * read-only, with getters and no setters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.NationalityModel;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetNationalitiesResp Service.
@Root(name = "NewDataSet", strict = false)
public class GetNationalitiesResp {
    @Element(name = "Results", required = false)
    private Results results;

    /**
     * Inline list, so entries sit directly under the root, and the field is null when the reply
     * has none.
     */
    @ElementList(name = "Table", required = false, inline = true)
    private List<NationalityModel> nationalities;

    public List<NationalityModel> getNationalities() {
        return nationalities;
    }

    public Results getResults() {
        return results;
    }
}
