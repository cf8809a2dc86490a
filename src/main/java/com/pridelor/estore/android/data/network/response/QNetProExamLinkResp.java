/*
 * Turns a NewDataSet XML reply into objects with Simple XML: the Table1 element becomes a
 * QNetProExamLink and the Results element becomes a Results, and either stays null when its
 * element is absent.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QNetProExamLink;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root is strict by default, so any child element other than Table1 and Results makes
 * deserialization fail instead of being skipped.
 */
@Root(name = "NewDataSet")
public class QNetProExamLinkResp {


    /**
     * This is read as one element, not a list, and it stays null when the reply has no Table1.
     */
    @Element(name = "Table1", required = false)
    private QNetProExamLink qNetProExamLink;

    @Element(name = "Results",required = false)
    private Results mResults;

    public QNetProExamLink getqNetProExamLink() {
        return qNetProExamLink;
    }

    public void setqNetProExamLink(QNetProExamLink qNetProExamLink) {
        this.qNetProExamLink = qNetProExamLink;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
