/*
 * Attaches IrTerminationPopupActivity's web view and proceed button by id and routes button clicks
 * to onClickProceed. The one-argument constructor searches from the window's decor view. unbind
 * nulls both activity fields, removes the click listener and drops the stored button. A second
 * unbind throws.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class IrTerminationPopupActivity_ViewBinding implements Unbinder {
  private IrTerminationPopupActivity target;

  private View btnProceedView;

  public IrTerminationPopupActivity_ViewBinding(IrTerminationPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IrTerminationPopupActivity_ViewBinding(final IrTerminationPopupActivity target,
      View source) {
    this.target = target;

    target.webViewKyc = Utils.findRequiredViewAsType(source, R.id.webviewKyc, "field 'webViewKyc'", WebView.class);
    // Looks the button up once as a plain View so it serves both as the btnProceed field and as
    // the click target kept for unbind.
    View view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClickProceed'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", TextView.class);
    btnProceedView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onClickProceed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    IrTerminationPopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewKyc = null;
    target.btnProceed = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
