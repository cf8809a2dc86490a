/*
 * Looks up each view the activity marks with @BindView and assigns it to the matching field, then
 * clears those fields on unbind. Each lookup carries its field name, so a missing or mistyped view
 * fails with a message naming that field.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvManagementNotesActivity_ViewBinding implements Unbinder {
  private BvManagementNotesActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set; onCreate calls
   * setContentView before binding.
   */
  public BvManagementNotesActivity_ViewBinding(BvManagementNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BvManagementNotesActivity_ViewBinding(BvManagementNotesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.bvManagementInfo = Utils.findRequiredViewAsType(source, R.id.bvManagementInfo, "field 'bvManagementInfo'", TextView.class);
    target.bvPointsManagement = Utils.findRequiredViewAsType(source, R.id.bvPointsManagement, "field 'bvPointsManagement'", TextView.class);
    target.bvRefundPolicy = Utils.findRequiredViewAsType(source, R.id.bvRefundPolicy, "field 'bvRefundPolicy'", LinearLayout.class);
    target.recyclerRefundPolicy = Utils.findRequiredViewAsType(source, R.id.recyclerRefundPolicy, "field 'recyclerRefundPolicy'", RecyclerView.class);
  }

  /**
   * Clears target first, so a second call finds null and throws rather than running twice.
   * Afterwards the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    BvManagementNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.bvManagementInfo = null;
    target.bvPointsManagement = null;
    target.bvRefundPolicy = null;
    target.recyclerRefundPolicy = null;
  }
}
