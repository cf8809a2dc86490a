/*
 * Butter Knife view binding for QNetProExamLinkFragment: the constructor finds the web view,
 * progress bar and empty-state text under the layout root and stores them in the fragment's
 * fields; unbind() nulls all three and can run only once.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class QNetProExamLinkFragment_ViewBinding implements Unbinder {
  private QNetProExamLinkFragment target;

  public QNetProExamLinkFragment_ViewBinding(QNetProExamLinkFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    QNetProExamLinkFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.textEmpty = null;
  }
}
