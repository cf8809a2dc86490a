/*
 * Fills the four view fields of a business update row's holder from its item view and clears them
 * in unbind(). Each lookup throws if the id is absent or holds another view type, so the row
 * layout must contain all four.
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

public class BusinessItem$ViewHolder_ViewBinding implements Unbinder {
  private BusinessItem.ViewHolder target;

  @UiThread
  public BusinessItem$ViewHolder_ViewBinding(BusinessItem.ViewHolder target, View source) {
    this.target = target;

    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.image_thumbnail, "field 'imageThumbnail'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTeaser = Utils.findRequiredViewAsType(source, R.id.text_teaser, "field 'textTeaser'", TextView.class);
    target.textStartDate = Utils.findRequiredViewAsType(source, R.id.text_start_date, "field 'textStartDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessItem.ViewHolder target = this.target;
    // target is nulled first, so a repeat call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageThumbnail = null;
    target.textTitle = null;
    target.textTeaser = null;
    target.textStartDate = null;
  }
}
