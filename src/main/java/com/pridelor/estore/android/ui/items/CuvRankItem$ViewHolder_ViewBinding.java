/*
 * Looks up the six TextViews of a CuvRankItem row inside source and stores them in the holder's
 * fields. unbind clears those fields again.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CuvRankItem$ViewHolder_ViewBinding implements Unbinder {
  private CuvRankItem.ViewHolder target;

  @UiThread
  public CuvRankItem$ViewHolder_ViewBinding(CuvRankItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.textTco = Utils.findRequiredViewAsType(source, R.id.text_tco, "field 'textTco'", TextView.class);
    target.textTransDate = Utils.findRequiredViewAsType(source, R.id.text_trans_date, "field 'textTransDate'", TextView.class);
    target.textIrName = Utils.findRequiredViewAsType(source, R.id.text_ir_name, "field 'textIrName'", TextView.class);
    target.textTcExt = Utils.findRequiredViewAsType(source, R.id.text_tc_ext, "field 'textTcExt'", TextView.class);
    target.textOrderNum = Utils.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
    target.textUv = Utils.findRequiredViewAsType(source, R.id.text_uv, "field 'textUv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuvRankItem.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.textTco = null;
    target.textTransDate = null;
    target.textIrName = null;
    target.textTcExt = null;
    target.textOrderNum = null;
    target.textUv = null;
  }
}
