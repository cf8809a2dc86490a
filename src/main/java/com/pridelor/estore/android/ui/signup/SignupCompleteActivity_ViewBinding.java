/*
 * Assigns SignupCompleteActivity's toolbar field from its layout by id and clears it in unbind, so
 * the activity no longer holds the view after teardown.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills toolbar from source. Every id is required; unbind() may run only once.
 */
public class SignupCompleteActivity_ViewBinding implements Unbinder {
  private SignupCompleteActivity target;

  public SignupCompleteActivity_ViewBinding(SignupCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupCompleteActivity_ViewBinding(SignupCompleteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SignupCompleteActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
