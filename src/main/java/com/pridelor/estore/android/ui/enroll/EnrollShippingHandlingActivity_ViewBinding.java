package com.pridelor.estore.android.ui.enroll;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;

/**
 * Fills toolbar, tabLayout and viewPager from source. Every id is required; unbind() may run only
 * once.
 */
public class EnrollShippingHandlingActivity_ViewBinding implements Unbinder {
  private EnrollShippingHandlingActivity target;

  public EnrollShippingHandlingActivity_ViewBinding(EnrollShippingHandlingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollShippingHandlingActivity_ViewBinding(EnrollShippingHandlingActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnrollShippingHandlingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
