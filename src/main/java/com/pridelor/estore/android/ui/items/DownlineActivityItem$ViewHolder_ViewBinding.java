/*
 * Looks up the five child views of a downline activity row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor fills every field
 * before returning. A second unbind finds no target and throws.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class DownlineActivityItem$ViewHolder_ViewBinding implements Unbinder {
  private DownlineActivityItem.ViewHolder target;

  public DownlineActivityItem$ViewHolder_ViewBinding(DownlineActivityItem.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with this id, findRequiredViewAsType raises an error whose message
    // includes the quoted field description.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    target.imageEvent = Utils.findRequiredViewAsType(source, R.id.image_event, "field 'imageEvent'", ImageView.class);
    target.textIrDetails = Utils.findRequiredViewAsType(source, R.id.textIrDetails, "field 'textIrDetails'", TextView.class);
    target.textActivity = Utils.findRequiredViewAsType(source, R.id.textActivity, "field 'textActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    DownlineActivityItem.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.imageType = null;
    target.imageEvent = null;
    target.textIrDetails = null;
    target.textActivity = null;
  }
}
