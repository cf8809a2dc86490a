/*
 * Turns two JSON arrays fetched through SecondaryDataManager into list items for a referral
 * screen. getPlacementHistory builds one PlacementHistoryItem per placement record, made from a
 * sentence assembled from the sponsor, preferred-position and placed-by fields plus a reformatted
 * date. getOrphans builds one ReferralManagementItem per entry from its ID, enrolment date and
 * name. Both methods enqueue an asynchronous OkHttp call, return it at once so the caller can
 * cancel it, and report through their own callback interface once the response has been parsed.
 * The Context given at construction is shared by both and is read only to look up display strings
 * while a response is being turned into text.
 */
package com.pridelor.estore.android.fragments;

import android.content.Context;

import com.mikepenz.fastadapter.IItem;
import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.SecondaryDataManager;
import com.pridelor.estore.android.ui.items.PlacementHistoryItem;
import com.pridelor.estore.android.ui.items.ReferralManagementItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class ReferralManagementFragmentData {
    /**
     * Read inside the response handlers rather than at construction, so it must still be usable
     * when a response arrives later.
     */
    private Context mContext;

    /**
     * constructor with Context parameter
     *
     * @param context Context parameter
     */
    public ReferralManagementFragmentData(Context context) {
        mContext = context;
    }

    /**
     * interface for getPlacementHistory()
     */
    public interface GetPlacementHistoryCallback {
        /**
         * Receives one item per array element in array order, and is called on OkHttp's callback
         * thread, not the main thread.
         */
        void onFinish(List<IItem> items);

        /**
         * Called on a transport failure, which includes cancelling the returned Call, and also
         * when the body is an empty JSON array or is not a JSON array at all.
         */
        void onError();
    }

    /**
     * gets placement history info
     *
     * @param irId     Ir ID of the login user
     * @param callback custom callback for getPlacementHistory
     * @return Api call object;
     */
    public Call getPlacementHistory(final String irId,
                                    final GetPlacementHistoryCallback callback) {
        // The call is enqueued before it is returned, so it is already running; cancelling it
        // makes OkHttp call onFailure, which becomes onError.
        Call call = SecondaryDataManager.getPlacementHistory(irId);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // onError takes no argument, so the IOException is not passed on.
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                List<IItem> itemList = new ArrayList<>();

                // Starts as an empty array, so a body that fails to parse falls through to the
                // length check below and ends in onError.
                JSONArray jsonArray = new JSONArray();
                try {
                    // string() reads the whole body and closes it. The HTTP status is not checked,
                    // so an error body that is not a JSON array also ends in onError.
                    jsonArray = new JSONArray(response.body().string());
                } catch (JSONException e) {
                    Logger.e("Failed to iniatilize JSON Array");
                }

                // An empty array is reported as an error, not as an empty history.
                if (jsonArray.length() > 0) {

                    for (int x = 0; x < jsonArray.length(); x++) {
                    // These are declared inside the loop, so every row starts with them empty and
                    // nothing carries over from the previous row.
                    String newSponsorId = "";
                    String newSponsorTco = "";
                    String newSponsorDownline = "";
                    String newSponsorSuffix = "";
                    String newSponsorLrFlagDownline = "";

                    String prefPositionId = "";
                    String prefId = "";
                    String prefDownline = "";
                    String prefSuffix = "";

                        // get NewSponsorTCO
                        try {
                            // Each key is read in its own try block, so a missing key only leaves
                            // that value empty and logs it; the row is still built from whatever
                            // was found.
                            newSponsorTco = jsonArray.getJSONObject(x).getString("NewSponsorTCO");
                        } catch (JSONException e) {
                            Logger.e("NewSponsorTCO does not exist.");
                        }

                        // get PrefPositionID
                        try {
                            prefPositionId = jsonArray.getJSONObject(x)
                                    .getString("PrefPositionID");
                        } catch (JSONException e) {
                            Logger.e("PrefPositionID does not exist.");
                        }

                        // split the 11-character TC IDs into the 8-character ID and the 3-character TC number
                        if (newSponsorTco.length() == 11) {
                            // Any other length leaves both ID and suffix empty, which later sends
                            // the sentence to its fallback branch with blanks where the ID and
                            // suffix would go.
                            newSponsorId = newSponsorTco.substring(0, 8);
                            newSponsorSuffix = newSponsorTco.substring(8, 11);
                        }

                        if (prefPositionId.length() == 11) {
                            prefId = prefPositionId.substring(0, 8);
                            prefSuffix = prefPositionId.substring(8, 11);
                        }

                        // get NewLRFlag;
                        String newSponsorLrFlag = "";
                        try {
                            newSponsorLrFlag = jsonArray.getJSONObject(x).getString("NewLRFlag")
                                    .toUpperCase();
                        } catch (JSONException e) {
                            Logger.e("NewLRFlag does not exist.");
                        }

                        // Only an uppercased R or L picks a side, and the suffix then picks the
                        // downline digit: R with 002 gives 2, R with 001 or 003 gives 4, L with
                        // 001 or 002 gives 1, L with 003 gives 3. Any other suffix leaves the
                        // downline empty while the side label is still set.
                        if (newSponsorLrFlag.equals("R")) {
                            newSponsorLrFlagDownline = "RIGHT";
                            if (newSponsorSuffix.equals("002")) {
                                newSponsorDownline = "2";
                            } else if (newSponsorSuffix.equals("001")
                                    || newSponsorSuffix.equals("003")) {
                                newSponsorDownline = "4";
                            }
                        } else if (newSponsorLrFlag.equals("L")) {
                            newSponsorLrFlagDownline = "LEFT";
                            if (newSponsorSuffix.equals("001") || newSponsorSuffix.equals("002")) {
                                newSponsorDownline = "1";
                            } else if (newSponsorSuffix.equals("003")) {
                                newSponsorDownline = "3";
                            }
                        }

                        // get NewSponsorPlanID
                        String newSponsorPlanId = "";
                        try {
                            newSponsorPlanId = jsonArray.getJSONObject(x)
                                    .getString("NewSponsorPlanID");
                        } catch (JSONException e) {
                            Logger.e("NewSponsorPlanID does not exist");
                        }

                        String placementHistoryItemTemp = "";

                        // Plans 28 and 10 use the downline digit only when one was found. For
                        // example, TCO AB123456002 with flag R and plan 28 gives the_team, 2, of,
                        // AB123456 joined by spaces. Every other case, including an unmatched
                        // suffix, falls back to the side label plus ID and suffix, e.g. flag L
                        // with suffix 004 gives the, LEFT, of, the ID, tc, 004.
                        if (newSponsorPlanId.equals("28") && !newSponsorDownline.equals("")) {
                            placementHistoryItemTemp = mContext.getString(R.string.the_team) + " "
                                    + newSponsorDownline + " " + mContext.getString(R.string.of)
                                    + " "
                                    + newSponsorId;
                        } else if (newSponsorPlanId.equals("10") && !newSponsorDownline.equals("")) {
                            placementHistoryItemTemp = mContext.getString(R.string.the_leg) + " "
                                    + newSponsorDownline + " " + mContext.getString(R.string.of) + " "
                                    + newSponsorId;
                        } else {
                            placementHistoryItemTemp = mContext.getString(R.string.the) + " "
                                    + newSponsorLrFlagDownline + " " + mContext.getString(R.string.of) + " "
                                    + newSponsorId + " " + mContext.getString(R.string.tc) + " " + newSponsorSuffix;
                        }

                        // get PrefLRFlag
                        String prefLrFlag = "";
                        try {
                            prefLrFlag = jsonArray.getJSONObject(x).getString("PrefLRFlag")
                                    .toUpperCase();
                        } catch (JSONException e) {
                            Logger.e("PrefLRFlag does not exist.");
                        }
                        // Uses the same side-and-suffix table as for the new sponsor, applied to
                        // the preferred position; no side label is kept here because lrType is
                        // chosen again from prefLrFlag below.
                        if (prefLrFlag.equals("R")) {
                            if (prefSuffix.equals("002")) {
                                prefDownline = "2";
                            } else if (prefSuffix.equals("001") || prefSuffix.equals("003")) {
                                prefDownline = "4";
                            }
                        } else if (prefLrFlag.equals("L")) {
                            if (prefSuffix.equals("001") || prefSuffix.equals("002")) {
                                prefDownline = "1";
                            } else if (prefSuffix.equals("003")) {
                                prefDownline = "3";
                            }
                        }

                        // check if Preferred Placement should be included
                        if ((!prefId.equals("")
                                && !newSponsorId.equals(prefId))
                                || (!prefId.equals("")
                                && newSponsorId.equals(prefId) && !newSponsorSuffix
                                .equals(prefSuffix))) {

                            // get PrefPositionPlanID
                            String prefPlanId = "";
                            // Reached only when a preferred position was parsed and it is not the
                            // exact ID and suffix the record was placed under, so a preference
                            // that matches the actual placement adds nothing to the text.
                            try {
                                prefPlanId = jsonArray.getJSONObject(x)
                                        .getString("PrefPositionPlanID");
                            } catch (JSONException e) {
                                Logger.e("PrefPositionPlanID does not exist.");
                            }

                            String placementPreference = "";

                            // Uses the same plan and downline choice as the main sentence. The
                            // result starts with a space and is wrapped in parentheses so it can
                            // be appended directly.
                            if (prefPlanId.equals("28") && !prefDownline.equals("")) {
                                placementPreference = " (" + mContext.getString(R.string.preferred_placement)
                                        + " " + prefId
                                        + " " + mContext.getString(R.string.team) + " "
                                        + prefDownline + ")";
                            } else if (prefPlanId.equals("10") && !prefDownline.equals("")) {
                                placementPreference = " (" + mContext.getString(R.string.preferred_placement)
                                        + " " + prefId
                                        + " " + mContext.getString(R.string.leg) + " "
                                        + prefDownline + ")";
                            } else {
                                // With a flag other than R or L, lrType stays empty and the text
                                // gets a doubled space before the ID.
                                String lrType = "";
                                if (prefLrFlag.equals("R")) {
                                    lrType = mContext.getString(R.string.right_of);
                                } else if (prefLrFlag.equals("L")) {
                                    lrType = mContext.getString(R.string.left_of);
                                }
                                placementPreference = " (" + mContext.getString(R.string.preferred_placement)
                                        + " " + lrType + " " + prefId + " "
                                        + mContext.getString(R.string.tc) + " "
                                        + prefSuffix + ")";
                            }

                            placementHistoryItemTemp = placementHistoryItemTemp
                                    + placementPreference;
                        }

                        // get PlacedBy
                        String placedBy = "";
                        try {
                            // Uppercased so that the comparisons below with SYSTEM, SYSACT and the
                            // uppercased irId ignore the case used in the response; tcoId is
                            // uppercased for the same reason.
                            placedBy = jsonArray.getJSONObject(x).getString("PlacedBy")
                                    .toUpperCase();
                        } catch (JSONException e) {
                            Logger.e("PlacedBy does not exist.");
                        }

                        String tcoId = "";
                        try {
                            tcoId = jsonArray.getJSONObject(x).getString("TCOID")
                                    .toUpperCase();
                        } catch (JSONException e) {
                            Logger.e("TCOID does not exist.");
                        }

                        // Only these two values, after trimming, produce the automatic-placement
                        // wording; anything else is checked as a possible member ID.
                        if (placedBy.trim().equals("SYSTEM") || placedBy.trim().equals("SYSACT")) {
                            placementHistoryItemTemp = mContext.getString(R.string.the_system_automatically_placed) + " "
                                    + tcoId + " " + mContext.getString(R.string.under) + " " + placementHistoryItemTemp;
                        } else {
                            // A placer counts as a member only if it is exactly 8 characters long
                            // and characters 2 to 7 parse as an integer. For example, AB123456
                            // passes through 123456, while ADMIN001 fails on MIN001 and is shown
                            // as customer service. Unlike the SYSTEM check, this length test does
                            // not trim.
                            if (placedBy.length() == 8) {
                                String entryJob = placedBy.substring(2, 8);

                                try {
                                    // The parsed value is discarded; the call only serves as a
                                    // test, and its NumberFormatException selects the
                                    // customer-service wording.
                                    Integer.valueOf(entryJob);
                                    //if placed by me
                                    if (irId.toUpperCase().equals(placedBy)) {
                                        //if placed myself
                                        if (irId.toUpperCase().equals(tcoId)) {
                                            // The login user placed their own TC. Both sides of
                                            // each comparison are uppercased, so the case of irId
                                            // does not matter; in every wording the sponsor
                                            // sentence built above becomes the tail.
                                            placementHistoryItemTemp = mContext.getString(R.string.you_placed_your_tc_under)
                                                    + " "
                                                    + placementHistoryItemTemp;
                                            //placed someone else
                                        } else {
                                            placementHistoryItemTemp = mContext.getString(R.string.you_placed)
                                                    + " "
                                                    + tcoId
                                                    + " "
                                                    + mContext.getString(R.string.under)
                                                    + " "
                                                    + placementHistoryItemTemp;
                                        }
                                        //if placed by someone else
                                    } else if (!irId.toUpperCase().equals(placedBy)) {
                                        //someone else placed their own TC
                                        if (placedBy.equals(tcoId)) {
                                            // placedBy appears here in its uppercased form, not as
                                            // it was received.
                                            placementHistoryItemTemp = placedBy
                                                    + " "
                                                    + mContext.getString(R.string.placed_their_tc_under)
                                                    + " "
                                                    + placementHistoryItemTemp;
                                            //someone else placed another person
                                        } else {
                                            placementHistoryItemTemp = placedBy
                                                    + " "
                                                    + mContext.getString(R.string.placed)
                                                    + " "
                                                    + tcoId
                                                    + " "
                                                    + mContext.getString(R.string.under)
                                                    + " "
                                                    + placementHistoryItemTemp;
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    placementHistoryItemTemp = mContext.getString(R.string.customer_service)
                                            + " "
                                            + mContext.getString(R.string.placed)
                                            + " "
                                            + tcoId
                                            + " "
                                            + mContext.getString(R.string.under)
                                            + " "
                                            + placementHistoryItemTemp;
                                }
                            } else {
                                // Also reached when PlacedBy is missing and so empty, so an absent
                                // placer reads as customer service too.
                                placementHistoryItemTemp = mContext.getString(R.string.customer_service)
                                        + " "
                                        + mContext.getString(R.string.placed)
                                        + " "
                                        + tcoId
                                        + " "
                                        + mContext.getString(R.string.under)
                                        + " "
                                        + placementHistoryItemTemp;

                            }
                        }

                        // get DatePlaced
                        Calendar calendar = Calendar.getInstance();
                        String sDate = "";
                        try {
                            sDate = jsonArray.getJSONObject(x).getString("DatePlaced");
                        } catch (JSONException e) {
                            Logger.e("DatePlaced does not exist");
                        }

                        // Split String Date JSON into components
                        String datePlaced = "";
                        try {
                        // Fixed positions are read without checking separators: characters 0-3 are
                        // the year, 5-6 the month, 8-9 the day, 11-12 the hour, 14-15 the minute
                        // and 17-18 the second. A string shorter than 19 characters throws here,
                        // which leaves datePlaced empty while the row is still added.
                        String year = sDate.substring(0, 4);
                        String month = sDate.substring(5, 7);
                        String day = sDate.substring(8, 10);
                        String hour = sDate.substring(11, 13);
                        String minute = sDate.substring(14, 16);
                        String second = sDate.substring(17, 19);

                        // The fraction digits from index 20 give the milliseconds, padded or cut
                        // to three digits, so ".5" gives 500 ms. With no fraction digits this
                        // gives 0 ms.
                        String milliSecond = "00";

                        try {
                            // Everything from the first non-digit onward is dropped, so a trailing
                            // zone marker after the fraction never reaches Integer.valueOf.
                            milliSecond = (sDate.substring(20).replaceAll("\\D.*", "") + "000")
                                    .substring(0, 3);
                        } catch (Exception e) {
                            // if date do not contain millisecond
                        }

                        calendar.set(Calendar.YEAR, Integer.valueOf(year));
                        // Calendar months are zero-based, so a month of 03 is stored as 2.
                        calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
                        calendar.set(Calendar.MINUTE, Integer.valueOf(minute));
                        calendar.set(Calendar.SECOND, Integer.valueOf(second));
                        calendar.set(Calendar.MILLISECOND, Integer.valueOf(milliSecond));

                        // All seven fields are set, so no part of the current time from
                        // getInstance remains. The device's default time zone applies, and any
                        // offset written in the string is ignored.
                        Date date = calendar.getTime();

                        // hh and aa give a 12-hour clock with an AM/PM marker in the device
                        // locale. SS prints the full millisecond value with at least two digits,
                        // so 5 prints as 05 and 500 prints as 500.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "dd/MM/yyyy hh:mm:ss.SS aa", Locale.getDefault());

                        datePlaced = simpleDateFormat.format(date);
                        } catch (StringIndexOutOfBoundsException e) {
                            Logger.e("DatePlaced is not a valid date.");
                        }

                        // Added even when the date or other fields failed, so the list has one
                        // item for every array element.
                        itemList.add(new PlacementHistoryItem(datePlaced,
                                placementHistoryItemTemp));
                    }

                    // Called once after all rows are built.
                    callback.onFinish(itemList);
                } else {
                    callback.onError();
                }
            }

        });
        return call;
    }

    /**
     * interface for getOrphans()
     */
    public interface GetOrphansCallback {
        /**
         * Receives one ReferralManagementItem per array element, or an empty list when the body is
         * empty or is not a JSON array.
         */
        void onFinish(List<IItem> items);

        /**
         * Called only from onFailure, that is, on a transport error or a cancelled call.
         */
        void onError();
    }

    /**
     * Gets list of orphans and place them in new referral list
     *
     * @param irId login user's Ir Id
     * @return Api call object
     */
    public Call getOrphans(String irId,
                           final GetOrphansCallback callback) {

        // As in getPlacementHistory, the call is already enqueued when it is returned, so
        // cancelling it leads to onError.
        Call call = SecondaryDataManager.getOrphans(irId);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike getPlacementHistory, an empty or unparseable response still calls
                // onFinish, with an empty list; onError comes only from onFailure.
                List<IItem> itemList = new ArrayList<>();

                JSONArray jsonArray = new JSONArray();
                try {
                    // A parse failure keeps the empty array, so the loop below is skipped.
                    jsonArray = new JSONArray(response.body().string());
                } catch (JSONException e) {
                    Logger.e("Failed to iniatilize JSON Array");
                }

                for (int x = 0; x < jsonArray.length(); x++) {
                    // get TCOID
                    String tcoId = "";
                    try {
                        // Not uppercased here, unlike TCOID in the placement history.
                        tcoId = jsonArray.getJSONObject(x).getString("TCOID");
                    } catch (JSONException e) {
                        Logger.e("TCOID does not exist.");
                    }

                    // get EnrolmentDate
                    String sDate;
                    String enrollmentDate = "";
                    // A missing or too-short EnrolmentDate leaves enrollmentDate empty and the
                    // row is still added.
                    try {
                        sDate = jsonArray.getJSONObject(x).getString("EnrolmentDate");

                        // Uses the same fixed positions as DatePlaced but stops at the minute; the
                        // separators are not checked.
                        String year = sDate.substring(0, 4);
                        String month = sDate.substring(5, 7);
                        String day = sDate.substring(8, 10);
                        String hour = sDate.substring(11, 13);
                        String minute = sDate.substring(14, 16);

                        // Seconds and milliseconds keep the current time's values from
                        // getInstance, but the format below does not show them.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, Integer.valueOf(year));
                        calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
                        calendar.set(Calendar.MINUTE, Integer.valueOf(minute));

                        Date date = calendar.getTime();

                        // No locale is passed, so the default locale is used; unlike the placement
                        // history format, this one has no seconds.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "dd/MM/yyyy hh:mm aa");

                        enrollmentDate = simpleDateFormat.format(date);

                    } catch (JSONException e) {
                        Logger.e("EnrolmentDate does not exist.");
                    } catch (StringIndexOutOfBoundsException e) {
                        Logger.e("EnrolmentDate is not a valid date.");
                    }

                    // get TCOName
                    String name = "";
                    try {
                        name = jsonArray.getJSONObject(x).getString("TCOName");
                    } catch (JSONException e) {
                        Logger.e("TCOName does not exist.");
                    }

                    // Rows follow array order, and a row is added even when every key was missing.
                    itemList.add(new ReferralManagementItem(tcoId, enrollmentDate, name));
                }
                callback.onFinish(itemList);
            }

        });
        return call;
    }
}
