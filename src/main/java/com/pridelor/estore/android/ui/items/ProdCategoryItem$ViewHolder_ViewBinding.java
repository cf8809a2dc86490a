/*
 * Connects a ProdCategoryItem.ViewHolder to its row view. The constructor runs on the UI thread,
 * looks up the category label and the thumbnail by id, and stores them in the holder's fields.
 * Later, unbind nulls those fields and the target so the views are no longer referenced. If a view
 * is missing or has the wrong type, findRequiredViewAsType fails, and the quoted field name
 * appears in its error.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ProdCategoryItem$ViewHolder_ViewBinding implements Unbinder {
  private ProdCategoryItem.ViewHolder target;

  @UiThread
  public ProdCategoryItem$ViewHolder_ViewBinding(ProdCategoryItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textProdCategory = Utils.findRequiredViewAsType(source, R.id.textProdCategory, "field 'textProdCategory'", TextView.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdCategoryItem.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProdCategory = null;
    target.imgThumbnail = null;
  }
}
