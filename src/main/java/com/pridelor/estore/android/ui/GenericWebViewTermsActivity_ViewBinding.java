/*
 * Ties a GenericWebViewTermsActivity to its views: the terms WebView and the toolbar are looked up
 * by id and stored in the activity's fields, and unbind() clears both.
 */
package com.pridelor.estore.android.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills webView and toolbar from source. Every id is required; unbind() may run only once.
 */
public class GenericWebViewTermsActivity_ViewBinding implements Unbinder {
  private GenericWebViewTermsActivity target;

  public GenericWebViewTermsActivity_ViewBinding(GenericWebViewTermsActivity target) {
    // Searches the whole window from the decor view, so it only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public GenericWebViewTermsActivity_ViewBinding(GenericWebViewTermsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewTerms, "field 'webView'", WebView.class);
    // Throws if the toolbar id is absent or that view is not an AndroidX Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GenericWebViewTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
  }
}
