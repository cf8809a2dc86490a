/*
 * Holds the agreement content and the labels for its agree and disagree buttons, read by Simple
 * XML from a "Table" element. A missing element leaves its value null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Table", strict=false)
public class TTAgreement {

    @Element(name = "Content", required = false)
    private String content;

    @Element(name = "AgreeBtn", required = false)
    private String btnAgree;

    @Element(name = "DisagreeBtn", required = false)
    private String btnDisagree;

    public String getContent() {
        return content;
    }

    public String getBtnAgree() {
        return btnAgree;
    }

    public String getBtnDisagree() {
        return btnDisagree;
    }
}
