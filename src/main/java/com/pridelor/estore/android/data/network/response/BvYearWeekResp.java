/*
 * Binds a NewDataSet response to three optional parts: one BvYearWeek from a Table element, a
 * Results element, and an inline list of Table2 entries. Each stays null when absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.BvYearWeek;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table2;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * No strict=false here, so under Simple XML's default strict reading an element that no field maps
 * fails the parse.
 */
@Root(name = "NewDataSet")
public class BvYearWeekResp {
    @Element(name = "Table", required = false)
    private BvYearWeek mBvYearWeek;

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(inline = true, name = "Table", required = false)
    private List<Table2> mYearWeekStartEnd;

    public BvYearWeek getBvYearWeek() {
        return mBvYearWeek;
    }

    public List<Table2> getmYearWeekStartEnd() {
        return mYearWeekStartEnd;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }
}
