/*
 * Fetches the Q Account balance for a PIN and gives the view ready-to-show strings.
 * getAccountBalance subscribes to the data manager's request, applying the presenter's lifecycle
 * binding and network schedulers. It then formats the time, balance and days to expiry for
 * setValues, or reports onError. Today's date and time are taken in the Asia/Hong_Kong zone.
 */
package com.pridelor.estore.android.ui.qaccount;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import java.util.Calendar;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class QAccountBalancePresenter extends RxBasePresenter<QAccountBalanceView> {

    private final DataManager mDataManager;

    @Inject
    public QAccountBalancePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void getAccountBalance(String qPin) {

        mDataManager.getQAccountBalance(qPin)
                .compose(this.bindToLifecycle())
                .compose(this.applyNetworkSchedulers())
                .subscribe(resp -> {
                    // A response without a balance object is reported to the view through onError.
                    if (resp.getQAccountBalance() != null) {
                        // The as-of text is the Hong Kong date as full month name, day and year,
                        // followed by the 12-hour time with AM/PM.
                        LocalDate localDate = LocalDate.now(DateTimeZone.forID("Asia/Hong_Kong"));
                        DateTimeFormatter dateTimeFormatter1 = DateTimeFormat.forPattern("MMMM d, yyyy");
                        LocalTime localTime = LocalTime.now(DateTimeZone.forID("Asia/Hong_Kong"));
                        DateTimeFormatter dateTimeFormatter2 = DateTimeFormat.forPattern("h:mm a");
                        String time = localDate.toString(dateTimeFormatter1) + " "
                                + localTime.toString(dateTimeFormatter2);
                        // Currency and amount are joined with a space, as they arrive.
                        String balance = resp.getQAccountBalance().getCurrency() + " "
                                + resp.getQAccountBalance().getBalance();
                        // Only the date part before "T" is kept and split into year, month and
                        // day. The month is reduced by 1 because Calendar months start at 0.
                        String expiryDate = resp.getQAccountBalance().getExpirydate().split("T")[0];
                        String [] expDateBreakdown = expiryDate.split("-");
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, Integer.valueOf(expDateBreakdown[0]));
                        c.set(Calendar.MONTH, Integer.valueOf(expDateBreakdown[1])-1);
                        c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(expDateBreakdown[2]));
                        // Calendar starts from the device's current time and zone, but
                        // fromCalendarFields uses only the year, month and day set above.
                        LocalDate futureDate = LocalDate.fromCalendarFields(c);
                        // The expiry date is compared with today in Hong Kong. Today on day 10 and
                        // expiry on day 15 of the same month gives 5. A past expiry gives a
                        // negative number, which the fragment shows as expired.
                        int diff = Days.daysBetween(localDate, futureDate).getDays();

                        getMvpView().setValues(time, balance, (diff + ""));
                    } else {
                        // A response with no balance object reaches the view as an error with a
                        // null message.
                        getMvpView().onError(null);
                    }
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                });
    }
}
