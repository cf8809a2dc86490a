/*
 * Maps a Table XML element into three optional strings (content, a link and a display value),
 * which Simple XML fills. The setters let code build or change an instance without parsing.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A missing element leaves its field null, and an unknown one is ignored, because every element is
 * optional and parsing is not strict.
 */
@Root(name = "Table", strict = false)
public class TTValidateBank {

    @Element(name = "Content", required = false)
    private String content;

    @Element(name = "SSPLink", required = false)
    private String sspLink;

    @Element(name = "Display", required = false)
    private String display;

    /**
     * GETTERS
     */


    public String getContent() {
        return content;
    }

    public String getSspLink() {
        return sspLink;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * SETTERS
     */

    public void setContent(String content) {
        this.content = content;
    }

    public void setSspLink(String sspLink) {
        this.sspLink = sspLink;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
