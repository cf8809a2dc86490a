/*
 * Connects EditProfileActivity's tab layout, view pager and toolbar to its fields when
 * constructed, and clears them again on unbind.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;

/**
 * Fills tabLayoutEditProfile, viewPagerEditProfile and toolbar from source. Every id is required;
 * unbind() may run only once.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Lookups start at the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    target.tabLayoutEditProfile = Utils.findRequiredViewAsType(source, R.id.tab_layout_edit_profile, "field 'tabLayoutEditProfile'", TabLayout.class);
    target.viewPagerEditProfile = Utils.findRequiredViewAsType(source, R.id.view_pager_edit_profile, "field 'viewPagerEditProfile'", ViewPager.class);
    // Each id is looked up on its own; if one is missing it throws, and the fields after it are
    // left unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a repeat unbind hit the check
    // above.
    this.target = null;

    target.tabLayoutEditProfile = null;
    target.viewPagerEditProfile = null;
    target.toolbar = null;
  }
}
