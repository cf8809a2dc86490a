/*
 * Ties ShipmentInformation to its layout. The constructor assigns the toolbar, web view, progress
 * bar and email footer, then finds the checkbox once and uses it both as a field and as the source
 * of toggle events. unbind clears those fields first and only then detaches the listener, through
 * its own saved reference.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the 5 bound views of ShipmentInformation from source and wires onToggleSendEmailNotif to
 * its checked-change listener. Every id is required; unbind() may run only once.
 */
public class ShipmentInformation_ViewBinding implements Unbinder {
  private ShipmentInformation target;

  /**
   * The same view as checkBoxSendEmailNotif, kept as a View so unbind can still reach it after the
   * activity's field has been nulled.
   */
  private View checkBoxSendEmailNotifView;

  public ShipmentInformation_ViewBinding(ShipmentInformation target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipmentInformation_ViewBinding(final ShipmentInformation target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.footerSendEmailNotif = Utils.findRequiredViewAsType(source, R.id.footerSendEmailNotif, "field 'footerSendEmailNotif'", LinearLayout.class);
    // One lookup serves both the field and the listener; the error text names both, since a
    // missing id breaks each of them.
    view = Utils.findRequiredView(source, R.id.checkBoxSendEmailNotif, "field 'checkBoxSendEmailNotif' and method 'onToggleSendEmailNotif'");
    target.checkBoxSendEmailNotif = Utils.castView(view, R.id.checkBoxSendEmailNotif, "field 'checkBoxSendEmailNotif'", CheckBox.class);
    checkBoxSendEmailNotifView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state p1 is dropped and the handler gets only the checkbox, so any use
        // of the new state must read it from the checkbox. castParam checks that the sender is a
        // CheckBox before the call.
        target.onToggleSendEmailNotif(Utils.castParam(p0, "onCheckedChanged", 0, "onToggleSendEmailNotif", 0, CheckBox.class));
      }
    });
  }

  @Override
  public void unbind() {
    ShipmentInformation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;
    target.mProgressBar = null;
    target.footerSendEmailNotif = null;
    target.checkBoxSendEmailNotif = null;

    ((CompoundButton) checkBoxSendEmailNotifView).setOnCheckedChangeListener(null);
    checkBoxSendEmailNotifView = null;
  }
}
