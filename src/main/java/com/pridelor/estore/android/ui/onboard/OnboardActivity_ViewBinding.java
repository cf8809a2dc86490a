/*
 * Wires OnboardActivity's get-started button to onClickGetStarted through a debouncing click
 * listener and removes that listener on unbind. No fields of the activity are assigned.
 */
package com.pridelor.estore.android.ui.onboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class OnboardActivity_ViewBinding implements Unbinder {
  private OnboardActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity has no field for this button.
   */
  private View viewButtonGetStarted;

  public OnboardActivity_ViewBinding(OnboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnboardActivity_ViewBinding(final OnboardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonGetStarted, "method 'onClickGetStarted'");
    viewButtonGetStarted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetStarted();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, unbind works on the field directly, since no activity fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewButtonGetStarted.setOnClickListener(null);
    viewButtonGetStarted = null;
  }
}
