/*
 * Maps a "Table" XML element onto a promotional banner: picture and link URLs, start and end
 * dates, a CurrentTime value, country and show settings, and an alt name. Every field is optional.
 * Dates, times and flags stay as unparsed strings, so comparing the banner window with CurrentTime
 * needs parsing by the caller.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class PromoBanner {

    @Element(name = "CurrentTime", required = false)
    private String currentTime;

    @Element(name = "StartDate", required = false)
    private String startDate;

    @Element(name = "PictureURL", required = false)
    private String pictureUrl;

    @Element(name = "LinkURL", required = false)
    private String linkUrl;

    @Element(name = "ShowInCountry", required = false)
    private String showInCountry;

    @Element(name = "AltName", required = false)
    private String altName;

    @Element(name = "ShowBanner", required = false)
    private String showBanner;

    @Element(name = "EndDate", required = false)
    private String endDate;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns the ShowBanner text unchanged, so the caller decides which values count as shown.
     */
    public String getShowBanner() {
        return showBanner;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
