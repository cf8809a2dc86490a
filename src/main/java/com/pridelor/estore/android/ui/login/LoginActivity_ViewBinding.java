/*
 * Connects LoginActivity's viewPager field to the pager in its layout and disconnects it on
 * unbind.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.CustomViewPager;
import com.pridelor.estore.android.R;

/**
 * Fills viewPager from source. Every id is required; unbind() may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the search starts at the window's decor view, so this must run after
    // setContentView or view_pager is not found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The cast target is CustomViewPager, so the layout element must be that class or a subclass
    // of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
