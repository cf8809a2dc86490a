/*
 * Finds the e-card number text and the delete icon in a checker row and stores them in the view
 * holder. unbind nulls both fields and drops the holder, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardCheckerItem$ViewHolder_ViewBinding implements Unbinder {
  private EcardCheckerItem.ViewHolder target;

  public EcardCheckerItem$ViewHolder_ViewBinding(EcardCheckerItem.ViewHolder target, View source) {
    this.target = target;

    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    EcardCheckerItem.ViewHolder target = this.target;
    // Null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEcardNumberValue = null;
    target.imageDelete = null;
  }
}
