/*
 * Maps the URL element of a "Table1" row, stored as videoUrl and readable and writable through its
 * accessors.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class QNetProLink {

    @Element(name = "URL", required = false)
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String vUrl) {
        videoUrl = vUrl;
    }

}
