package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills toolbar, loader and recyclerView from source. Every id is required; unbind() may run only
 * once.
 */
public class EcardStatusActivity_ViewBinding implements Unbinder {
  private EcardStatusActivity target;

  public EcardStatusActivity_ViewBinding(EcardStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcardStatusActivity_ViewBinding(EcardStatusActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.ecardCheckerLoader, "field 'loader'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ecard_status, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EcardStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loader = null;
    target.recyclerView = null;
  }
}
