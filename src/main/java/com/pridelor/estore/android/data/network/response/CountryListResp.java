/*
 * Binds a NewDataSet response to an optional Results element and an inline list of Country
 * entries; both have a getter and a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false lets unmapped elements be skipped instead of failing the parse.
 */
@Root(name = "NewDataSet", strict = false)
public class CountryListResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Entries are direct children of the root with no wrapper element; the list is null, not
     * empty, when none appear.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<Country> mCountries;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results mResults) {
        this.mResults = mResults;
    }

    public List<Country> getCountries() {
        return mCountries;
    }

    public void setCountries(List<Country> mCountries) {
        this.mCountries = mCountries;
    }
}
