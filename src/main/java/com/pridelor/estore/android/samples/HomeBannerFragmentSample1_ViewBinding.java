/*
 * Binds the ImageView with id image_banner from a given root View into
 * HomeBannerFragmentSample1.imageBanner when the binding is built, and clears that field on
 * unbind(). Build it only after source has been inflated.
 */
package com.pridelor.estore.android.samples;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class HomeBannerFragmentSample1_ViewBinding implements Unbinder {
  private HomeBannerFragmentSample1 target;

  public HomeBannerFragmentSample1_ViewBinding(HomeBannerFragmentSample1 target, View source) {
    this.target = target;

    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerFragmentSample1 target = this.target;
    // Clearing target first makes unbind() single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
  }
}
