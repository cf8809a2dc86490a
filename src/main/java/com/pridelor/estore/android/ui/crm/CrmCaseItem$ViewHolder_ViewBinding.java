/*
 * Binds the four case-row text views of a CrmCaseItem.ViewHolder from a root view and clears them
 * again on unbind. unbind works once, because it nulls the stored target before clearing the
 * fields, so a second call throws.
 */
package com.pridelor.estore.android.ui.crm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CrmCaseItem$ViewHolder_ViewBinding implements Unbinder {
  private CrmCaseItem.ViewHolder target;

  public CrmCaseItem$ViewHolder_ViewBinding(CrmCaseItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not a TextView, and the
    // quoted string names the field in that failure.
    target.crmCaseNo = Utils.findRequiredViewAsType(source, R.id.txtCrmCaseNo, "field 'crmCaseNo'", TextView.class);
    target.crmCaseType = Utils.findRequiredViewAsType(source, R.id.txtCrmCaseType, "field 'crmCaseType'", TextView.class);
    target.crmDateCreated = Utils.findRequiredViewAsType(source, R.id.txtCrmDateCreated, "field 'crmDateCreated'", TextView.class);
    target.crmCaseStatus = Utils.findRequiredViewAsType(source, R.id.txtCrmCaseStatus, "field 'crmCaseStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmCaseItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crmCaseNo = null;
    target.crmCaseType = null;
    target.crmDateCreated = null;
    target.crmCaseStatus = null;
  }
}
