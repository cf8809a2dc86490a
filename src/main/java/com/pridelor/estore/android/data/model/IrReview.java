/*
 * One review row holding the rating, comment text, review date and a compliment link, each kept
 * exactly as the server's string.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class IrReview {

    /**
     * Rating is text, not a number, so a caller that draws stars must parse it and handle null
     * first.
     */
    @Element(name = "Rating", required = false)
    private String rating;

    @Element(name = "Comment", required = false)
    private String comment;

    @Element(name = "DateReview", required = false)
    private String dateReview;

    @Element(name = "ComplimentURL", required = false)
    private String complimentUrl;

    public String getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public String getDateReview() {
        return dateReview;
    }

    public String getComplimentUrl() {
        return complimentUrl;
    }
}
