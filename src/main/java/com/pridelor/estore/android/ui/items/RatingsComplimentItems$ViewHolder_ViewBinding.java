/*
 * Connects a RatingsComplimentItems.ViewHolder to its row view. The UI-thread constructor looks up
 * the imgItemRatingCompliment ImageView and stores it as imgSticker. unbind clears that field and
 * the target, and throws if called a second time.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RatingsComplimentItems$ViewHolder_ViewBinding implements Unbinder {
  private RatingsComplimentItems.ViewHolder target;

  @UiThread
  public RatingsComplimentItems$ViewHolder_ViewBinding(RatingsComplimentItems.ViewHolder target,
      View source) {
    this.target = target;

    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgItemRatingCompliment, "field 'imgSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingsComplimentItems.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSticker = null;
  }
}
