/*
 * Parses a NewDataSet root that holds an optional Results element and any number of Table rows.
 * inline=true reads the Table elements sitting directly under the root into cityZips, and
 * required=false allows a response with no rows.
 */
package com.pridelor.estore.android.data.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetCountryCityResp {
    @Element(name = "Results", required = false)
    private Results results;

    @ElementList(name = "Table", inline = true, required = false)
    private List<StateCityZipModel> cityZips;


    public List<StateCityZipModel> getCityZips() {
        return cityZips;
    }

    public Results getResults() {
        return results;
    }
}
