package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView, textEmpty and progressBar from source. Every id is required; unbind() may
 * run only once.
 */
public class EcardSummaryFragment_ViewBinding implements Unbinder {
  private EcardSummaryFragment target;

  public EcardSummaryFragment_ViewBinding(EcardSummaryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ecard_summary, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EcardSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textEmpty = null;
    target.progressBar = null;
  }
}
