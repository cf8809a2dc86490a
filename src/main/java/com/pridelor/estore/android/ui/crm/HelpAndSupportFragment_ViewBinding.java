/*
 * Binds HelpAndSupportFragment's list, no-record text and date text from a root view, and nulls
 * them on unbind. Each lookup fails if its id is missing or the view has the wrong type.
 */
package com.pridelor.estore.android.ui.crm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class HelpAndSupportFragment_ViewBinding implements Unbinder {
  private HelpAndSupportFragment target;

  public HelpAndSupportFragment_ViewBinding(HelpAndSupportFragment target, View source) {
    this.target = target;

    target.recyclerCrmCase = Utils.findRequiredViewAsType(source, R.id.recyclerCrmCase, "field 'recyclerCrmCase'", RecyclerView.class);
    target.txtCrmNoRecordFound = Utils.findRequiredViewAsType(source, R.id.txtCrmNoRecordFound, "field 'txtCrmNoRecordFound'", TextView.class);
    target.txtCrmTranDate = Utils.findRequiredViewAsType(source, R.id.txtCrmTranDate, "field 'txtCrmTranDate'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so unbind works only once and a second call throws
    // IllegalStateException.
    this.target = null;

    target.recyclerCrmCase = null;
    target.txtCrmNoRecordFound = null;
    target.txtCrmTranDate = null;
  }
}
