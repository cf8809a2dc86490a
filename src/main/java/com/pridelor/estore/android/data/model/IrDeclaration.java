/*
 * Holds the text for a declaration from one Table1 element: a header, content, agree and disagree
 * button labels, and a Display value. All five elements are optional and may be null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class IrDeclaration {

    @Element(name = "Display", required = false)
    private String isDisplayed;


    @Element(name = "Header", required = false)
    private String header;


    @Element(name = "Content", required = false)
    private String content;

    @Element(name = "AgreeBtn", required = false)
    private String btnTextAgree;

    @Element(name = "DisagreeBtn", required = false)
    private String btnTextDisagree;


    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public String getBtnTextAgree() {
        return btnTextAgree;
    }

    public String getBtnTextDisagree() {
        return btnTextDisagree;
    }

    /**
     * Returns the raw Display string, not a boolean, so callers compare it themselves and must
     * handle null when the element is absent.
     */
    public String getIsDisplayed() {
        return isDisplayed;
    }
}
