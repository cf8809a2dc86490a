/*
 * Connects a NewReferralsFragment to the views of an inflated layout. The constructor looks up
 * four ids under the given root and stores each view in the fragment's field. unbind nulls those
 * fields again so the fragment stops holding the views.
 */
package com.pridelor.estore.android.ui.referral;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills mProgressBar, recyclerView, empty and textNote from source. Every id is required; unbind()
 * may run only once.
 */
public class NewReferralsFragment_ViewBinding implements Unbinder {
  private NewReferralsFragment target;

  public NewReferralsFragment_ViewBinding(NewReferralsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'empty'", TextView.class);
    target.textNote = Utils.findRequiredViewAsType(source, R.id.textNoteReferrals, "field 'textNote'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReferralsFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so any later call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.recyclerView = null;
    target.empty = null;
    target.textNote = null;
  }
}
