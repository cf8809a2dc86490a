/*
 * Binds the toolbar, web view and agree button of TermsAndConditionsActivity and routes agree
 * clicks to onClickAgree through a debouncing listener. unbind clears the fields and removes that
 * listener.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  /**
   * Held here so unbind can still reach the button after target's fields are cleared.
   */
  private View viewBtnAgree;

  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webViewTerms = Utils.findRequiredViewAsType(source, R.id.webViewTerms, "field 'webViewTerms'", WebView.class);
    // The view is found once and then cast, so the field and the click listener refer to the same
    // button.
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onClickAgree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", Button.class);
    viewBtnAgree = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgree();
      }
    });
  }

  @Override
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webViewTerms = null;
    target.btnAgree = null;

    // Removing the listener drops its reference to the activity.
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
  }
}
