/*
 * Fills the NewsAndUpdatesActivity's toolbar, tab layout and view pager fields by id, looking them
 * up in the window's decor view unless another source view is passed. Each lookup throws if the id
 * is missing or the view has another type. unbind() nulls the three fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.pridelor.estore.android;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class NewsAndUpdatesActivity_ViewBinding implements Unbinder {
  private NewsAndUpdatesActivity target;

  public NewsAndUpdatesActivity_ViewBinding(NewsAndUpdatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsAndUpdatesActivity_ViewBinding(NewsAndUpdatesActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsAndUpdatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
