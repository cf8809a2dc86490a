/*
 * Maps a Results XML element into six optional strings (code, app version, app link, display
 * message, description and an enrol flag), which are exposed through getters only.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is Results rather than Table or Table1, so this class parses only documents rooted
 * at Results. Its fields are package-private but Simple XML still fills them.
 */
@Root(name = "Results", strict = false)
public class VersionCheck {

    @Element(name = "Code", required = false)
    String code;

    @Element(name = "AppVersion", required = false)
    String appVersion;

    @Element(name = "AppURL", required = false)
    String appUrl;

    @Element(name = "DisplayMessage", required = false)
    String displayMessage;

    @Element(name = "Description", required = false)
    String description;

    @Element(name = "EnableEnrol", required = false)
    String isEnrollEnabled;

    public String getIsEnrollEnabled() {
        return isEnrollEnabled;
    }

    public String getCode() {
        return code;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getDescription() {
        return description;
    }
}
