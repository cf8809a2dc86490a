/*
 * Connects the receipt screen's views to the activity's fields and later clears them. The
 * constructor looks up each id under a root view, checks its class and assigns the field, while
 * unbind nulls every field it set. The activity-only constructor searches the whole window through
 * the decor view, so it must run after the content view is set, as onCreate does by binding right
 * after setContentView.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null state marks the bindings as
   * cleared.
   */
  private RedemptionReceiptActivity target;

  public RedemptionReceiptActivity_ViewBinding(RedemptionReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionReceiptActivity_ViewBinding(RedemptionReceiptActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another class, naming the field
    // from its quoted description, so all thirteen ids are required in the layout the activity
    // sets.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.valIrid = Utils.findRequiredViewAsType(source, R.id.valIrid, "field 'valIrid'", TextView.class);
    target.valRedemptionNo = Utils.findRequiredViewAsType(source, R.id.valRedemptionNo, "field 'valRedemptionNo'", TextView.class);
    target.valTransactionDate = Utils.findRequiredViewAsType(source, R.id.valTransactionDate, "field 'valTransactionDate'", TextView.class);
    target.valProdOrderSummary = Utils.findRequiredViewAsType(source, R.id.valProdOrderSummary, "field 'valProdOrderSummary'", TextView.class);
    target.valCustomerName = Utils.findRequiredViewAsType(source, R.id.valCustomerName, "field 'valCustomerName'", TextView.class);
    target.valAddress = Utils.findRequiredViewAsType(source, R.id.valAddress, "field 'valAddress'", TextView.class);
    target.valContactNo = Utils.findRequiredViewAsType(source, R.id.valContactNo, "field 'valContactNo'", TextView.class);
    target.valEmail = Utils.findRequiredViewAsType(source, R.id.valEmail, "field 'valEmail'", TextView.class);
    target.valPaymentTotal = Utils.findRequiredViewAsType(source, R.id.valPaymentTotal, "field 'valPaymentTotal'", TextView.class);
    target.labelAddlEmail = Utils.findRequiredViewAsType(source, R.id.labelAddlEmail, "field 'labelAddlEmail'", TextView.class);
    target.valAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.valAdditionalEmail, "field 'valAdditionalEmail'", TextView.class);
    target.textAdditionalNote = Utils.findRequiredViewAsType(source, R.id.textAdditionalNote, "field 'textAdditionalNote'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionReceiptActivity target = this.target;
    // A second unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old views.
    target.toolbar = null;
    target.valIrid = null;
    target.valRedemptionNo = null;
    target.valTransactionDate = null;
    target.valProdOrderSummary = null;
    target.valCustomerName = null;
    target.valAddress = null;
    target.valContactNo = null;
    target.valEmail = null;
    target.valPaymentTotal = null;
    target.labelAddlEmail = null;
    target.valAdditionalEmail = null;
    target.textAdditionalNote = null;
  }
}
