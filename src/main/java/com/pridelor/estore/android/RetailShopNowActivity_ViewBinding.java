/*
 * Binds the nine views of the retail shop screen onto RetailShopNowActivity's fields: toolbar,
 * fragment container, toolbar spinner, tab layout, view pager, app bar, two rank images and the
 * rank advancement header. The constructors look each view up by id under a root view and cast it
 * to the field's type; unbind() nulls them all once. The target field is cleared first and marks
 * the bindings as released.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class RetailShopNowActivity_ViewBinding implements Unbinder {
  private RetailShopNowActivity target;

  /**
   * Searches the whole window through its decor view, so the content view must already be set.
   */
  public RetailShopNowActivity_ViewBinding(RetailShopNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required; a missing id or a view of another class throws IllegalStateException
   * naming the quoted field. Views bound before the failing one stay assigned.
   */
  public RetailShopNowActivity_ViewBinding(RetailShopNowActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and id differ: the view with id fragment_container must be a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    target.spinnerToolbar = Utils.findRequiredViewAsType(source, R.id.spinner_main, "field 'spinnerToolbar'", Spinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.imageNextRank = Utils.findRequiredViewAsType(source, R.id.image_next_rank, "field 'imageNextRank'", ImageView.class);
    target.imageCurrentRank = Utils.findRequiredViewAsType(source, R.id.image_current_rank, "field 'imageCurrentRank'", ImageView.class);
    // The app bar layout id appbar_rank_advancement must resolve to a ConstraintLayout.
    target.layoutRankAdvancement = Utils.findRequiredViewAsType(source, R.id.appbar_rank_advancement, "field 'layoutRankAdvancement'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RetailShopNowActivity target = this.target;
    // A second unbind() throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, releasing the activity's hold on the
    // views.
    target.toolbar = null;
    target.frameLayout = null;
    target.spinnerToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBar = null;
    target.imageNextRank = null;
    target.imageCurrentRank = null;
    target.layoutRankAdvancement = null;
  }
}
