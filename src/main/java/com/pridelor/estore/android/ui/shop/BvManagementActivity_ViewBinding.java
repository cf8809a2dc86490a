/*
 * Connects BvManagementActivity to its layout: the constructor finds each view by id under the
 * given root, stores it in the activity's matching field and routes btnContinue clicks to
 * onClickContinue. unbind reverses this by nulling those fields and removing the click listener,
 * and may run only once.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

import me.relex.circleindicator.CircleIndicator;

public class BvManagementActivity_ViewBinding implements Unbinder {
  private BvManagementActivity target;

  private View btnContinue;

  /**
   * Uses the window's decor view as root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public BvManagementActivity_ViewBinding(BvManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BvManagementActivity_ViewBinding(final BvManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, naming the field
    // in its message; viewPagerList comes from the nested_scrollview id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.textPendingBv = Utils.findRequiredViewAsType(source, R.id.textPendingBv, "field 'textPendingBv'", TextView.class);
    target.textBvToDist = Utils.findRequiredViewAsType(source, R.id.textBvToDist, "field 'textBvToDist'", TextView.class);
    target.pendingBv = Utils.findRequiredViewAsType(source, R.id.linearLayout12, "field 'pendingBv'", LinearLayout.class);
    target.colQualified = Utils.findRequiredViewAsType(source, R.id.linearLayout13, "field 'colQualified'", LinearLayout.class);
    target.textQualifiedHeader = Utils.findRequiredViewAsType(source, R.id.textQualifiedHeader, "field 'textQualifiedHeader'", TextView.class);
    target.viewPagerList = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'viewPagerList'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator2, "field 'indicator'", CircleIndicator.class);
    View view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClickContinue'");
    btnContinue = view;
    // The debouncing listener ignores further clicks until a runnable it posts re-enables it, so a
    // quick double tap runs onClickContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    BvManagementActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.textPendingBv = null;
    target.textBvToDist = null;
    target.pendingBv = null;
    target.colQualified = null;
    target.textQualifiedHeader = null;
    target.viewPagerList = null;
    target.indicator = null;

    // Removing the listener drops its reference to the activity.
    btnContinue.setOnClickListener(null);
    btnContinue = null;
  }
}
