/*
 * Parses one Table element into five optional strings: the commission year and week, the BV
 * counter year and week, and the current month. Absent elements stay null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class BvYearWeek {
    @Element(name = "CommissionYear", required = false)
    private String comYear;

    @Element(name = "CommissionWeek", required = false)
    private String comWeek;

    /**
     * year and week hold the BVCounter values, not the commission ones, so getYear and getWeek
     * return the counter year and week.
     */
    @Element(name = "BVCounterYear", required = false)
    private String year;

    @Element(name = "BVCounterWeek", required = false)
    private String week;

    @Element(name = "CurrentMonth", required = false)
    private String currentMonth;

    public String getComYear() {
        return comYear;
    }

    public String getComWeek() {
        return comWeek;
    }

    public String getYear() {
        return year;
    }

    public String getWeek() {
        return week;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }
}
