/*
 * Binds the enrollment categories screen's views to the activity's fields and sends checkout and
 * terms-text clicks to its handlers. Views are looked up by id in the given root, and a lookup
 * fails with an error naming the field when the view is missing or of the wrong type. The two
 * clicked views are kept so unbind can detach their listeners after clearing every field. unbind
 * works once; a second call throws.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnrollProductCategoriesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private EnrollProductCategoriesActivity target;

  private View view7f09008d;

  private View view7f090579;

  public EnrollProductCategoriesActivity_ViewBinding(EnrollProductCategoriesActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnrollProductCategoriesActivity_ViewBinding(final EnrollProductCategoriesActivity target,
      View source) {
    this.target = target;

    View view;
    target.checkBoxFreeWill = Utils.findRequiredViewAsType(source, R.id.checkBoxFreeWill, "field 'checkBoxFreeWill'", CheckBox.class);
    target.checkboxTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.checkboxTermsAndConditions, "field 'checkboxTermsAndConditions'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategories, "field 'recyclerViewCategories'", RecyclerView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Bound as a plain View with no cast, because only its visibility is changed.
    target.layoutConditions = Utils.findRequiredView(source, R.id.layoutConditions, "field 'layoutConditions'");
    // The checkout view is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.buttonCheckout, "field 'buttonCheckout' and method 'onViewClicked'");
    target.buttonCheckout = Utils.castView(view, R.id.buttonCheckout, "field 'buttonCheckout'", TextView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The terms text gets only a click handler; it is kept solely so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.textTermsAndConditions, "method 'onClickTermsAndConditions'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAndConditions();
      }
    });
  }

  @Override
  public void unbind() {
    EnrollProductCategoriesActivity target = this.target;
    // Guards against a second unbind touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxFreeWill = null;
    target.checkboxTermsAndConditions = null;
    target.toolbar = null;
    target.recyclerViewCategories = null;
    target.layoutBody = null;
    target.progressBar = null;
    target.layoutConditions = null;
    target.buttonCheckout = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
