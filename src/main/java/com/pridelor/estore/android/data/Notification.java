package com.pridelor.estore.android.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One push message of the local history (title, body, the date it arrived and the push's
 * additional data). The history is stored with Gson, so the additional data is kept as JSON text.
 */
public class Notification {

    private String title;
    private String body;
    private String date;
    private String additionalData;

    public Notification(String title, String body, String date) {
        this.title = title;
        this.body = body;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    /**
     * Null when the push carried no additional data, or when the stored text is not a JSON object.
     */
    public JSONObject getAdditionalData() {
        if (additionalData == null) {
            return null;
        }
        try {
            return new JSONObject(additionalData);
        } catch (JSONException e) {
            return null;
        }
    }

    public void setAdditionalData(JSONObject additionalData) {
        this.additionalData = additionalData.toString();
    }
}
