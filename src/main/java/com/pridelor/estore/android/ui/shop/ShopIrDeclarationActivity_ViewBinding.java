/*
 * Binds ShopIrDeclarationActivity's view fields from its layout and wires the Agree and Disagree
 * buttons to onAgree and onDisAgree. Each id must exist with the expected type. The two button
 * views are kept in fields so unbind can detach their listeners after it sets the activity's
 * fields to null.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShopIrDeclarationActivity_ViewBinding implements Unbinder {
  private ShopIrDeclarationActivity target;

  private View btnAgreeView;

  private View btnDisagreeView;

  public ShopIrDeclarationActivity_ViewBinding(ShopIrDeclarationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopIrDeclarationActivity_ViewBinding(final ShopIrDeclarationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", WebView.class);
    View view;
    // The button is looked up once and used for both the field and the click handler; the error
    // text names both uses so a missing id points at each.
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onAgree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
    // The debouncing listener drops repeat taps until the current one has been handled, which
    // limits duplicate save requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDisagree, "field 'btnDisagree' and method 'onDisAgree'");
    target.btnDisagree = Utils.castView(view, R.id.btnDisagree, "field 'btnDisagree'", TextView.class);
    btnDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisAgree();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShopIrDeclarationActivity target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textHeader = null;
    target.textContent = null;
    target.btnAgree = null;
    target.btnDisagree = null;
    target.progressBar = null;
    target.layoutBody = null;

    // Removing the listeners stops the retained button views from calling back into the activity
    // after unbinding.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
  }
}
