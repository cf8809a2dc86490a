/*
 * ButterKnife binding for BusinessDetailsActivity that looks up each annotated view by id in the
 * source view, assigns it to the matching field, and clears those fields again on unbind.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class BusinessDetailsActivity_ViewBinding implements Unbinder {
  private BusinessDetailsActivity target;

  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    // Binds against the window's decor view, so it must run after setContentView has added the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted field name appears in that error message.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ViewGroup.class);
    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.textTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.imageThumbnail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageThumbnail, "field 'imageThumbnail'", ImageView.class);
    target.textBody = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textBody, "field 'textBody'", WebView.class);
  }

  @Override
  public void unbind() {
    BusinessDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.rootLayout = null;
    target.mProgressBar = null;
    target.textTitle = null;
    target.textDate = null;
    target.imageThumbnail = null;
    target.textBody = null;
  }
}
