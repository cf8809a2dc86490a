/*
 * Binds a fragment's views from the root view the caller passes in, since the only constructor
 * takes that root as an argument. The tap handler takes no argument. The disclaimer view is also
 * stored here so unbind() can detach its listener after the fragment's fields are cleared.
 */
package com.pridelor.estore.android.ui.genealogy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills webView, textShowDisclaimer and progressBar from source and wires showTextDisclaimer to
 * its click listener. Every id is required; unbind() may run only once.
 */
public class GenealogyFragment_ViewBinding implements Unbinder {
  private GenealogyFragment target;

  private View textShowDisclaimerView;

  public GenealogyFragment_ViewBinding(final GenealogyFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // Looked up as a plain View first because the same object needs both the click listener and
    // the TextView cast.
    view = Utils.findRequiredView(source, R.id.textShowDisclaimer, "field 'textShowDisclaimer' and method 'showTextDisclaimer'");
    target.textShowDisclaimer = Utils.castView(view, R.id.textShowDisclaimer, "field 'textShowDisclaimer'", TextView.class);
    textShowDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTextDisclaimer();
      }
    });
    // If this lookup throws, the disclaimer listener set above stays attached.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GenealogyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textShowDisclaimer = null;
    target.progressBar = null;

    // Detaching stops a later tap from reaching a fragment whose view fields are gone.
    textShowDisclaimerView.setOnClickListener(null);
    textShowDisclaimerView = null;
  }
}
