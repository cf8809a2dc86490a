/*
 * Connects MainActivity2's fields to the views in its layout. The one-argument constructor
 * searches the window's decor view. unbind nulls each field and detaches the bottom button's
 * listener, so that listener no longer holds the activity.
 */
package com.pridelor.estore.android.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;

/**
 * Fills the 9 bound views of MainActivity2 from source and wires onClickBottomButton to its click
 * listener. Every id is required; unbind() may run only once.
 */
public class MainActivity2_ViewBinding implements Unbinder {
  private MainActivity2 target;

  /**
   * Retained so unbind can detach the click listener after target is cleared.
   */
  private View bottomButtonView;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // The field name differs from the id: frameLayout is the view with id fragment_container.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Typed only as ViewGroup, so any layout class works for appbar_rank_advancement.
    target.layoutRankAdvancement = Utils.findRequiredViewAsType(source, R.id.appbar_rank_advancement, "field 'layoutRankAdvancement'", ViewGroup.class);
    // bottomBar is a second AppBarLayout, separate from appBar.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", AppBarLayout.class);
    // The error message names both the field and the handler, since a missing bottom_button breaks
    // both.
    view = Utils.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onClickBottomButton'");
    // Cast to TextView, so any TextView subclass, such as a Button, satisfies it.
    target.bottomButton = Utils.castView(view, R.id.bottom_button, "field 'bottomButton'", TextView.class);
    bottomButtonView = view;
    // The debouncing listener ignores a tap that follows another too closely, so
    // onClickBottomButton is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomButton();
      }
    });
    // The spinner's id is spinner_main, which does not match the field name.
    target.spinnerToolbar = Utils.findRequiredViewAsType(source, R.id.spinner_main, "field 'spinnerToolbar'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    // this.target is nulled right after this check, so a second call throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.frameLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layoutRankAdvancement = null;
    target.bottomBar = null;
    target.bottomButton = null;
    target.spinnerToolbar = null;
    target.toolbar = null;

    // Removing the listener drops its reference to the activity.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
