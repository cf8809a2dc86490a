/*
 * Binds the views of ShopNowViewEcardsActivity by id and routes clicks on the check button to
 * onViewClicked; unbind clears those fields and removes the listener, so the binding no longer
 * holds the activity's views.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;

/**
 * Fills toolbar, tabLayout, viewPager and buttonCheck from source and wires onViewClicked to its
 * click listener. Every id is required; unbind() may run only once.
 */
public class ShopNowViewEcardsActivity_ViewBinding implements Unbinder {
  private ShopNowViewEcardsActivity target;

  /**
   * Kept so unbind can remove the click listener even after the target's buttonCheck field has
   * been nulled.
   */
  private View buttonCheckView;

  public ShopNowViewEcardsActivity_ViewBinding(ShopNowViewEcardsActivity target) {
    // With no source given, lookups run against the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public ShopNowViewEcardsActivity_ViewBinding(final ShopNowViewEcardsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The lookup and the cast are split because the same view is needed both for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.buttonCheck, "field 'buttonCheck' and method 'onViewClicked'");
    target.buttonCheck = Utils.castView(view, R.id.buttonCheck, "field 'buttonCheck'", TextView.class);
    buttonCheckView = view;
    // The debouncing listener filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopNowViewEcardsActivity target = this.target;
    // Nulling target first makes a second call throw instead of clearing an already released
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.buttonCheck = null;

    buttonCheckView.setOnClickListener(null);
    buttonCheckView = null;
  }
}
