/*
 * Connects a FeedbackFragment to its inflated layout. The constructor looks up the text-input
 * container and its edit field by id and stores them in the fragment's fields. unbind clears both,
 * so the fragment stops holding views once its layout is gone. unbind may run only once per
 * binding.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    target.textInputFeedback = Utils.findRequiredViewAsType(source, R.id.textInputFeedback, "field 'textInputFeedback'", TextInputLayout.class);
    target.textFeedback = Utils.findRequiredViewAsType(source, R.id.textFeedback, "field 'textFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputFeedback = null;
    target.textFeedback = null;
  }
}
