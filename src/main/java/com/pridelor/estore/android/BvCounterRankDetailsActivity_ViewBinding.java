/*
 * Finds the toolbar, the rank RecyclerView and the total TextView by id in the activity's layout,
 * assigns them to its fields, and nulls them on unbind.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BvCounterRankDetailsActivity_ViewBinding implements Unbinder {
  private BvCounterRankDetailsActivity target;

  @UiThread
  public BvCounterRankDetailsActivity_ViewBinding(BvCounterRankDetailsActivity target) {
    // Searches from the window's decor view, so the layout must already be set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BvCounterRankDetailsActivity_ViewBinding(BvCounterRankDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerCuvRank = Utils.findRequiredViewAsType(source, R.id.recyclerCuvRank, "field 'recyclerCuvRank'", RecyclerView.class);
    target.textTotalValue = Utils.findRequiredViewAsType(source, R.id.textTotalValue, "field 'textTotalValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BvCounterRankDetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerCuvRank = null;
    target.textTotalValue = null;
  }
}
