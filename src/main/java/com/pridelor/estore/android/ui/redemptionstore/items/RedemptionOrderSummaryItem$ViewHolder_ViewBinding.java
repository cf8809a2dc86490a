/*
 * Finds the four TextViews of an order-summary row inside the given row view and stores them on
 * the ViewHolder; unbind clears them. Each lookup requires the id to exist with the TextView type.
 * A binding can be cleared only once, because target is nulled first and a second unbind throws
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

public class RedemptionOrderSummaryItem$ViewHolder_ViewBinding implements Unbinder {
    private RedemptionOrderSummaryItem.ViewHolder target;

    @UiThread
    public RedemptionOrderSummaryItem$ViewHolder_ViewBinding(RedemptionOrderSummaryItem.ViewHolder target, View source) {
        this.target = target;

        target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
        target.textQty = Utils.findRequiredViewAsType(source, R.id.textQty, "field 'textQty'", TextView.class);
        target.textEvoucherPts = Utils.findRequiredViewAsType(source, R.id.textEvoucherPts, "field 'textEvoucherPts'", TextView.class);
        target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionOrderSummaryItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textProductName = null;
        target.textQty = null;
        target.textEvoucherPts = null;
        target.textSubtotal = null;
    }
}
