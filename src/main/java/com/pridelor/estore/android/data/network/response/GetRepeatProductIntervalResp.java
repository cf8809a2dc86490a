/*
 * Binds a NewDataSet reply whose repeated Table1 elements become RepeatProductInterval entries,
 * alongside an optional Results element that callers can also replace through setResults.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.RepeatProductInterval;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetRepeatProductIntervalResp {

    /**
     * Rows are read from Table1, not Table; with inline = true each Table1 is a direct child of
     * the root, and no rows means a null list.
     */
    @ElementList(name = "Table1", inline = true, required = false)
    private List<RepeatProductInterval> mRepeatProductIntervals;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public List<RepeatProductInterval> getRepeatProductIntervals() {
        return mRepeatProductIntervals;
    }
}
