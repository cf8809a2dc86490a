/*
 * Parsed XML reply for the shop note, read as three levels: NewDataSet holds Results and Table,
 * Table holds the note fields, and DisclaimerMessage holds its Message text.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The shop note is one Table element: the note, its category and a nested DisclaimerMessage
 * element holding the disclaimer text.
 */
@Root(name = "NewDataSet", strict = false)
public class ShopNoteResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @Element(name = "Table", required = false)
    private Table mTable;

    public Table getTable() {
        return mTable;
    }

    public Results getResults() {
        return mResults;
    }

    /**
     * Non-strict, so extra Table children are skipped; any of its three fields is null when its
     * element is absent.
     */
    @Root(name = "Table", strict = false)
    public static class Table {

        @Element(name = "DisplayMessage", required = false)
        private String displayMessage;

        /**
         * A nested element, not text, so reaching the disclaimer takes
         * getTable().getDisclaimerMessage().getMessage(), and each step may return null.
         */
        @Element(name = "DisclaimerMessage", required = false)
        private DisclaimerMessage disclaimerMessage;

        @Element(name = "CategoryID", required = false)
        private String categoryId;

        public String getDisplayMessage() {
            return displayMessage;
        }

        public DisclaimerMessage getDisclaimerMessage() {
            return disclaimerMessage;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }

    /**
     * Only the Message child is read; other children of DisclaimerMessage are ignored.
     */
    @Root(name = "DisclaimerMessage", strict = false)
    public static class DisclaimerMessage {

        @Element(name = "Message", required = false)
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
