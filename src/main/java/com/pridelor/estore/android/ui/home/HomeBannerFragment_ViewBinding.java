/*
 * Binds the banner ImageView of a HomeBannerFragment from R.id.image_banner in the given source
 * view, and unbind releases both that field and the stored target.
 */
package com.pridelor.estore.android.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class HomeBannerFragment_ViewBinding implements Unbinder {
  private HomeBannerFragment target;

  public HomeBannerFragment_ViewBinding(HomeBannerFragment target, View source) {
    this.target = target;

    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerFragment target = this.target;
    // A second unbind throws, because the first one already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
  }
}
