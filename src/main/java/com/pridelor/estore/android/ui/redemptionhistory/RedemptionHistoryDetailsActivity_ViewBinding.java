/*
 * Connects RedemptionHistoryDetailsActivity's annotated fields to views in its layout and routes
 * taps on the e-vouchers row to onClickEVouchersUsed. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each id in source and fails if a
 * required view is missing or has the wrong type. unbind reverses this: it nulls every field,
 * removes the click listener and throws on a second call.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionHistoryDetailsActivity_ViewBinding implements Unbinder {
  private RedemptionHistoryDetailsActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewEVouchersUsed;

  @UiThread
  public RedemptionHistoryDetailsActivity_ViewBinding(RedemptionHistoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedemptionHistoryDetailsActivity_ViewBinding(final RedemptionHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view serves both the layoutEVouchersUsed field and the click handler, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.layoutEVouchersUsed, "field 'layoutEVouchersUsed' and method 'onClickEVouchersUsed'");
    target.layoutEVouchersUsed = Utils.castView(view, R.id.layoutEVouchersUsed, "field 'layoutEVouchersUsed'", ConstraintLayout.class);
    viewEVouchersUsed = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap toggles the panel
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEVouchersUsed();
      }
    });
    target.valEVouchersUsed = Utils.findRequiredViewAsType(source, R.id.valEVouchersUsed, "field 'valEVouchersUsed'", TextView.class);
    target.iconEvouchersArrow = Utils.findRequiredViewAsType(source, R.id.iconEvouchersArrow, "field 'iconEvouchersArrow'", ImageView.class);
    target.recyclerRedemptionHistoryDetails = Utils.findRequiredViewAsType(source, R.id.recyclerRedemptionHistoryDetails, "field 'recyclerRedemptionHistoryDetails'", RecyclerView.class);
    target.valEp = Utils.findRequiredViewAsType(source, R.id.valEp, "field 'valEp'", TextView.class);
    target.valQty = Utils.findRequiredViewAsType(source, R.id.valQty, "field 'valQty'", TextView.class);
    target.valTotalEp = Utils.findRequiredViewAsType(source, R.id.valTotalEp, "field 'valTotalEp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionHistoryDetailsActivity target = this.target;
    // Clearing target first makes unbind single-use; any later call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutEVouchersUsed = null;
    target.valEVouchersUsed = null;
    target.iconEvouchersArrow = null;
    target.recyclerRedemptionHistoryDetails = null;
    target.valEp = null;
    target.valQty = null;
    target.valTotalEp = null;

    viewEVouchersUsed.setOnClickListener(null);
    viewEVouchersUsed = null;
  }
}
