/*
 * Maps one Table row to a business update with title, teaser, thumbnail, start date and body, each
 * kept as the raw text the server sends.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class BusinessUpdates {

    @Element(name = "Title", required = false)
    private String title;

    @Element(name = "Teaser", required = false)
    private String teaser;

    @Element(name = "ThumbnailImage", required = false)
    private String thumbnailImage;

    /**
     * The date stays unparsed text, so any formatting or ordering by date is up to callers.
     */
    @Element(name = "StartDate", required = false)
    private String startDate;

    /**
     * Null when the row has no BodyDescription, because the element is not required.
     */
    @Element(name = "BodyDescription", required = false)
    private String bodyDescription;

    public String getTitle() {
        return title;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getBodyDescription() {
        return bodyDescription;
    }
}
