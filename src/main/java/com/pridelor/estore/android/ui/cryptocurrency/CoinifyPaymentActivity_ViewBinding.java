/*
 * Ties a CoinifyPaymentActivity to its payment WebView, progress bar and toolbar by looking each
 * one up by id and writing it into the activity's field; unbind() sets all three back to null and
 * drops the activity.
 */
package com.pridelor.estore.android.ui.cryptocurrency;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills mWebView, mProgressBar and mToolbar from source. Every id is required; unbind() may run
 * only once.
 */
public class CoinifyPaymentActivity_ViewBinding implements Unbinder {
  private CoinifyPaymentActivity target;

  public CoinifyPaymentActivity_ViewBinding(CoinifyPaymentActivity target) {
    // Uses the window's decor view as root, so call it after setContentView or the lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public CoinifyPaymentActivity_ViewBinding(CoinifyPaymentActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CoinifyPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind() throws instead of clearing the fields again.
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
  }
}
