/*
 * Downloads notifications, keeps those meant for all users or for the player id stored under
 * PLAYER_ID, and hands them to the view. getNotifications queues an OkHttp request. onResponse
 * parses a JSON object whose "notifications" array holds one entry per notification, taking its
 * English heading and content, its send time and any extra data. The resulting list goes to
 * view.showNotifications on OkHttp's callback thread, so the view must switch to the main thread
 * itself.
 */
package com.pridelor.estore.android.ui.notifications;

import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.data.Notification;
import com.pridelor.estore.android.data.SecondaryDataManager;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsPresenter {

    private NotificationsView view;

    public NotificationsPresenter(NotificationsView view){
        this.view = view;
    }

    public void getNotifications(SharedPreferences preferences){
            SecondaryDataManager.getNotifications().enqueue( new Callback(){
                    @Override
                    public void onFailure(Call call, IOException e) {}

                        @Override
                        public void onResponse(Call call, final Response response) throws IOException {
                        // Built fresh for each response and handed to the view in full.
                        ArrayList<Notification> notifications = new ArrayList<>();
                        JSONArray jsonArray = null;
                        try {
                            // Any JSON error here leaves jsonArray null, so no list is shown at
                            // all, not even an empty one.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            jsonArray = jsonObject.getJSONArray("notifications");
                        } catch (JSONException e) {
                            Logger.e("JSON initialization failed.");
                        }
                        if(jsonArray != null){
                            for(int i = 0; i < jsonArray.length(); i++){
                                Timestamp sendAfterTimeStamp = null;
                                try{
                                    // A missing or non-numeric send_after leaves the timestamp
                                    // null and the calendar at the current time.
                                    sendAfterTimeStamp = new Timestamp(jsonArray.getJSONObject(i).getLong("send_after"));
                                }catch (JSONException e){
                                    Logger.e("Timestamp Empty");
                                }
                                Calendar calendar = Calendar.getInstance();
                                if(sendAfterTimeStamp != null) {
                                    // send_after is read as seconds; multiplying by 1000 gives
                                    // milliseconds, so 60 becomes 60000.
                                    calendar.setTimeInMillis(sendAfterTimeStamp.getTime() * 1000);
                                }

                                // Day/month/year with a 12-hour clock and an AM/PM marker;
                                // Locale.US fixes the marker text.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);

                                /* Check Segment */
                                boolean isIncluded = false;
                                try{
                                    JSONArray segments = jsonArray.getJSONObject(i).getJSONArray("included_segments");
                                    for(int j = 0; j < segments.length(); j++){
                                        // Any segment equal to "all", ignoring case, includes the
                                        // notification, so "All" matches too.
                                        if(segments.getString(j).toLowerCase().equals("all")){
                                            isIncluded = true;
                                        }
                                    }
                                }catch (JSONException e){
                                    Logger.e("Invalid Segment");
                                }
                                boolean isIncludedByPlayerId = false;
                                try {
                                    // Matched by exact string against include_player_ids; a
                                    // missing array or a bad entry leaves this false.
                                    String playerId = preferences.getString("PLAYER_ID", "");
                                    JSONArray include_player_ids = jsonArray.getJSONObject(i).getJSONArray("include_player_ids");
                                    for(int j=0; j<include_player_ids.length(); j++){
                                        if(include_player_ids.getString(j).equals(playerId)) isIncludedByPlayerId = true;
                                    }
                                }catch (JSONException e){
                                    Logger.e("Invalid Player Id");
                                }

                                // Entries that match neither check are skipped entirely.
                                if(isIncluded || isIncludedByPlayerId) {
                                    String title = "";
                                    try{
                                        // Only the "en" text is read; a missing heading leaves the
                                        // title empty, and the body works the same way.
                                        title = jsonArray.getJSONObject(i).getJSONObject("headings").getString("en");
                                    }catch (JSONException e){
                                        Logger.e("Invalid Header");
                                    }
                                    String body = "";
                                    try{
                                        body = jsonArray.getJSONObject(i).getJSONObject("contents").getString("en");
                                    }catch (JSONException e){
                                        Logger.e("Invalid Body");
                                    }
                                    String datetime = sdf.format(calendar.getTime());

                                    Notification notification = new Notification(title, body, datetime);
                                    JSONObject additionalData = null;
                                    try{
                                        // The optional "data" object is read on tap by
                                        // NotificationsFragment for its ActionURL, image and
                                        // CATEGORY keys.
                                        additionalData = jsonArray.getJSONObject(i).getJSONObject("data");
                                    }catch (JSONException e){
                                        Logger.e("No Additional Data");
                                    }
                                    if(additionalData != null){
                                        notification.setAdditionalData(additionalData);
                                    }
                                    notifications.add(notification);
                                }
                            }

                            /* Show Notifications */
                                view.showNotifications(notifications);
                        }
                    }
                }
            );

    }

}
