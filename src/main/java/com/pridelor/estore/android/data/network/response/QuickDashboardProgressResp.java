/*
 * Parsed XML reply for quick-dashboard rank progress: the root holds optional Results and one
 * Table1 element, read into the nested Progress type, whose three text fields carry the current
 * rank, the next rank and the progress value.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The rank progress is one Table1 element. Its values stay as the server's text; callers parse
 * Progress as a whole-number percentage.
 */
@Root(name = "NewDataSet", strict = false)
public class QuickDashboardProgressResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table1", required = false)
    private Progress mProgress;

    public Progress getProgress() {
        return mProgress;
    }

    public Results getResults() {
        return mResults;
    }

    /**
     * Its own non-strict root lets extra Table1 children be ignored; each field stays null when
     * its element is missing.
     */
    @Root(name = "Table1", strict = false)
    public static class Progress {

        @Element(name = "Rank", required = false)
        private String rank;

        @Element(name = "NextRank", required = false)
        private String nextRank;

        /**
         * Null when the Progress element is absent, so callers must check before parsing it.
         */
        @Element(name = "Progress", required = false)
        private String progress;

        public String getRank() {
            return rank;
        }

        public String getNextRank() {
            return nextRank;
        }

        public String getProgress() {
            return progress;
        }
    }
}
