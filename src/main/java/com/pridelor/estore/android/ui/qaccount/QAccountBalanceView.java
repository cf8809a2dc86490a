/*
 * Callbacks through which the presenter delivers balance text, days to expiry, or an error.
 */
package com.pridelor.estore.android.ui.qaccount;

import com.pridelor.estore.android.ui.base.MvpView;

public interface QAccountBalanceView extends MvpView {

    void setValues(String time, String balance, String expiryDate);

    void onError(String message);
}
