/*
 * Fills the two view fields of FingerprintDialogFragment from the inflated layout and clears them
 * again in unbind. findRequiredViewAsType throws if either id is missing or has the wrong type.
 */
package com.pridelor.estore.android.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
  private FingerprintDialogFragment target;

  @UiThread
  public FingerprintDialogFragment_ViewBinding(FingerprintDialogFragment target, View source) {
    this.target = target;

    target.imageFingerprint = Utils.findRequiredViewAsType(source, R.id.imageFingerprint, "field 'imageFingerprint'", ImageView.class);
    target.textResponse = Utils.findRequiredViewAsType(source, R.id.textResponse, "field 'textResponse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFingerprint = null;
    target.textResponse = null;
  }
}
