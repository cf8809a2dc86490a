/*
 * Attaches the fingerprint dialog's image and response-text views, found under the given root
 * view, to the fragment's @BindView fields, and clears them on unbind. The fragment binds with its
 * inflated dialog view, so source is that view. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.pridelor.estore.android.ui.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class SecretFingerprintDialogFragment_ViewBinding implements Unbinder {
  private SecretFingerprintDialogFragment target;

  public SecretFingerprintDialogFragment_ViewBinding(SecretFingerprintDialogFragment target,
      View source) {
    this.target = target;

    target.imageFingerprint = Utils.findRequiredViewAsType(source, R.id.imageFingerprint, "field 'imageFingerprint'", ImageView.class);
    target.textResponse = Utils.findRequiredViewAsType(source, R.id.textResponse, "field 'textResponse'", TextView.class);
  }

  @Override
  public void unbind() {
    SecretFingerprintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFingerprint = null;
    target.textResponse = null;
  }
}
