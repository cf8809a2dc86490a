/*
 * Finds the four TextViews of an e-voucher row inside the given row view and stores them on the
 * ViewHolder; unbind clears them. Each lookup requires the id to exist with the TextView type. A
 * binding can be cleared only once, because target is nulled first and a second unbind throws
 * IllegalStateException.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionPaymentItem$ViewHolder_ViewBinding implements Unbinder {
    private RedemptionPaymentItem.ViewHolder target;

    @UiThread
    public RedemptionPaymentItem$ViewHolder_ViewBinding(RedemptionPaymentItem.ViewHolder target, View source) {
        this.target = target;

        target.valEVoucher = Utils.findRequiredViewAsType(source, R.id.valEVoucher, "field 'valEVoucher'", TextView.class);
        target.valEVoucherPoints = Utils.findRequiredViewAsType(source, R.id.valEVoucherPoints, "field 'valEVoucherPoints'", TextView.class);
        target.valUsedPoints = Utils.findRequiredViewAsType(source, R.id.valUsedPoints, "field 'valUsedPoints'", TextView.class);
        target.valRemainingPoints = Utils.findRequiredViewAsType(source, R.id.valRemainingPoints, "field 'valRemainingPoints'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionPaymentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.valEVoucher = null;
        target.valEVoucherPoints = null;
        target.valUsedPoints = null;
        target.valRemainingPoints = null;
    }
}
