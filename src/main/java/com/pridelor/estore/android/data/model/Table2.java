package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Read from Table2 rows, one per year with its first and last week. BvYearWeekResp maps its single
 * Table element to BvYearWeek, so these rows need their own element name.
 */
@Root(name = "Table2", strict = false)
public class Table2 {

    @Element(name = "TYear", required = false)
    private String tYear;

    @Element(name = "TStartWeek", required = false)
    private String tStartWeek;

    @Element(name = "TEndWeek", required = false)
    private String tEndWeek;

    public String gettYear() {
        return tYear;
    }

    public String gettStartWeek() {
        return tStartWeek;
    }

    public String gettEndWeek() {
        return tEndWeek;
    }
}
