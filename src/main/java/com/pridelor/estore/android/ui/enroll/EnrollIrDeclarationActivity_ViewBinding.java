package com.pridelor.estore.android.ui.enroll;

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

/**
 * Fills the 7 bound views of EnrollIrDeclarationActivity from source and wires onAgree and
 * onDisAgree to its click listeners. Every id is required; unbind() may run only once.
 */
public class EnrollIrDeclarationActivity_ViewBinding implements Unbinder {
  private EnrollIrDeclarationActivity target;

  private View btnAgreeView;

  private View btnDisagreeView;

  public EnrollIrDeclarationActivity_ViewBinding(EnrollIrDeclarationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollIrDeclarationActivity_ViewBinding(final EnrollIrDeclarationActivity target,
      View source) {
    this.target = target;

    View view;
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onAgree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EnrollIrDeclarationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBody = null;
    target.progressBar = null;
    target.textHeader = null;
    target.textContent = null;
    target.btnAgree = null;
    target.btnDisagree = null;
    target.toolbar = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
  }
}
