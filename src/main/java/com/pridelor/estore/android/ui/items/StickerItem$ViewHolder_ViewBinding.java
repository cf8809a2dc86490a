/*
 * Attaches StickerItem.ViewHolder's image and label views to the row by id, and releases them on
 * unbind. Both ids must exist with the expected view types, or the constructor throws. unbind
 * nulls both holder fields and its target, and a second call throws.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class StickerItem$ViewHolder_ViewBinding implements Unbinder {
  private StickerItem.ViewHolder target;

  public StickerItem$ViewHolder_ViewBinding(StickerItem.ViewHolder target, View source) {
    this.target = target;

    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
    target.textSticker = Utils.findRequiredViewAsType(source, R.id.textSticker, "field 'textSticker'", TextView.class);
  }

  @Override
  public void unbind() {
    StickerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSticker = null;
    target.textSticker = null;
  }
}
