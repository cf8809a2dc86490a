package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView, toolbar and progressBar from source. Every id is required; unbind() may run
 * only once.
 */
public class EcardSettlementActivity_ViewBinding implements Unbinder {
  private EcardSettlementActivity target;

  public EcardSettlementActivity_ViewBinding(EcardSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcardSettlementActivity_ViewBinding(EcardSettlementActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ecard_settlements, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EcardSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
