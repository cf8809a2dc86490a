/*
 * Parsed XML reply giving the time left in the current period: optional Results and one Table1
 * element are read into the nested RemainingTime type, which keeps seven separate text fields for
 * the countdown parts and the period labels.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The time left in the current period is one Table1 element. Callers parse days, hours, minutes
 * and seconds as ints and show month, week and year as given.
 */
@Root(name = "NewDataSet", strict = false)
public class QuickDashboardRemainingTimeResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private RemainingTime mRemainingTime;

    public RemainingTime getRemainingTime() {
        return mRemainingTime;
    }

    public Results getResults() {
        return mResults;
    }

    /**
     * Non-strict, so unexpected Table1 children are skipped; every field is optional and stays
     * null when its element is missing.
     */
    @Root(name = "Table1", strict = false)
    public static class RemainingTime {

        /**
         * Each countdown part is its own element, so a reply with Days 2, Hours 5, Minutes 0 and
         * Seconds 30 gives four separate strings rather than one combined duration.
         */
        @Element(name = "Days", required = false)
        private String days;

        @Element(name = "Hours", required = false)
        private String hours;

        @Element(name = "Minutes", required = false)
        private String minutes;

        @Element(name = "Seconds", required = false)
        private String seconds;

        /**
         * Like the countdown parts, these three are plain text and null when absent.
         */
        @Element(name = "Month", required = false)
        private String month;

        @Element(name = "Week", required = false)
        private String week;

        @Element(name = "Year", required = false)
        private String year;

        public String getDays() {
            return days;
        }

        public String getHours() {
            return hours;
        }

        public String getMinutes() {
            return minutes;
        }

        public String getSeconds() {
            return seconds;
        }

        public String getMonth() {
            return month;
        }

        public String getWeek() {
            return week;
        }

        public String getYear() {
            return year;
        }
    }
}
