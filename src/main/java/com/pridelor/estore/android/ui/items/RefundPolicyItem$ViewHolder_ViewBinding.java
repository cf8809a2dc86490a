/*
 * Wires the five TextViews of a refund policy row into RefundPolicyItem.ViewHolder and releases
 * them again. The constructor looks up each view by id under the given root view and stores it in
 * the matching holder field. unbind nulls those fields and the binding's own target reference.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RefundPolicyItem$ViewHolder_ViewBinding implements Unbinder {
  private RefundPolicyItem.ViewHolder target;

  public RefundPolicyItem$ViewHolder_ViewBinding(RefundPolicyItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.textCountryValue, "field 'textCountry'", TextView.class);
    target.textGraceTop = Utils.findRequiredViewAsType(source, R.id.textGraceTop, "field 'textGraceTop'", TextView.class);
    target.textGraceBottom = Utils.findRequiredViewAsType(source, R.id.textGraceBottom, "field 'textGraceBottom'", TextView.class);
    target.textRemarksTop = Utils.findRequiredViewAsType(source, R.id.textRemarksTop, "field 'textRemarksTop'", TextView.class);
    target.textRemarksBottom = Utils.findRequiredViewAsType(source, R.id.textRemarksBottom, "field 'textRemarksBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundPolicyItem.ViewHolder target = this.target;
    // Only the first unbind succeeds, because that call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCountry = null;
    target.textGraceTop = null;
    target.textGraceBottom = null;
    target.textRemarksTop = null;
    target.textRemarksBottom = null;
  }
}
