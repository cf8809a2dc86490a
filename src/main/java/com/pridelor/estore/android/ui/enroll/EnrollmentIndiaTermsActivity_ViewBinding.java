package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills toolbar and webView from source. Every id is required; unbind() may run only once.
 */
public class EnrollmentIndiaTermsActivity_ViewBinding implements Unbinder {
  private EnrollmentIndiaTermsActivity target;

  public EnrollmentIndiaTermsActivity_ViewBinding(EnrollmentIndiaTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollmentIndiaTermsActivity_ViewBinding(EnrollmentIndiaTermsActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewTerms, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    EnrollmentIndiaTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
