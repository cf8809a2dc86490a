/*
 * Wraps the two placement requests made through SecondaryDataManager and turns their OkHttp
 * responses into simple callbacks for the screen. validateTc expects a JSON object and hands back
 * its result list, plan and name. placeTc succeeds only on a true body. On both paths a network
 * failure passes the IOException on, and a body the code rejects is passed on as an Exception
 * whose message is the raw body.
 */
package com.pridelor.estore.android;

import android.content.Context;

import com.pridelor.estore.android.data.SecondaryDataManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TcPlacementActivityData {
    private Context mContext;

    public TcPlacementActivityData(Context mContext) {
        this.mContext = mContext;
    }

    public void validateTc(String userId, String preferredIdPosition, String unassignedIr, final ValidateTcCallback callback) {
        // Appends 001 to the entered id before sending, so an entry of A1 is sent as A1001.
        SecondaryDataManager.validateTc(userId, preferredIdPosition + "001", unassignedIr, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string once so the same text can be parsed and, on
                // failure, reported.
                String strJson = response.body().string();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                ArrayList<String> list = new ArrayList<>();
                try {
                    jsonObject = new JSONObject(strJson);
                    // A missing result array or a missing plan or name string throws
                    // JSONException, which sends the whole body to onError instead of to onFinish.
                    jsonArray = jsonObject.getJSONArray("result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is taken as a string in order, and that order becomes
                        // the spinner's order.
                        list.add(jsonArray.getString(i));
                    }
                    String plan = jsonObject.getString("plan");
                    String name = jsonObject.getString("name");
                    callback.onFinish(list,plan,name);
                } catch (JSONException e) {
                    callback.onError(new Exception(strJson));
                }
            }
        });
    }

    public void placeTc(String userId, String unassignedIr, String preferredIdPosition, String position, final PlaceTcCallback callback) {
        SecondaryDataManager.placeTc(userId, unassignedIr, preferredIdPosition, position, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // Only a body that is exactly true in any letter case counts as success; any other
                // text, such as false or an error message, becomes the error message.
                if(result.toLowerCase().equals(("true"))){
                    callback.onFinish();
                }else{
                    callback.onError(new Exception(result));
                }
            }
        });
    }

    public interface ValidateTcCallback {
        void onFinish(List<String> tcList, String plan, String name);

        void onError(Exception error);
    }

    public interface PlaceTcCallback {
        void onFinish();

        void onError(Exception error);
    }
}
