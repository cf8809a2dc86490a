/*
 * Attaches the time and details TextViews of a placement-history row to
 * PlacementHistoryItem.ViewHolder, and detaches both on unbind so the holder drops its references
 * to the row.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class PlacementHistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private PlacementHistoryItem.ViewHolder target;

  public PlacementHistoryItem$ViewHolder_ViewBinding(PlacementHistoryItem.ViewHolder target, View source) {
    this.target = target;

    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.textDetails, "field 'textDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacementHistoryItem.ViewHolder target = this.target;
    // Throws on a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTime = null;
    target.textDetails = null;
  }
}
