/*
 * Deserializes a NewDataSet XML reply with Simple XML into one QNetProLink taken from Table1 and a
 * Results value, each null when its element is missing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.QNetProLink;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * No strict flag is given, so the root is strict and an extra child element in the reply makes
 * parsing throw rather than be ignored.
 */
@Root(name = "NewDataSet")
public class QNetProLinkResp {

    @Element(name = "Table1", required = false)
    private QNetProLink qNetProLink;

    @Element(name = "Results",required = false)
    private Results mResults;

    public QNetProLink getqNetProLink() {
        return qNetProLink;
    }

    public void setqNetProLink(QNetProLink videoLink) {
        this.qNetProLink = videoLink;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        this.mResults = results;
    }

}
