/*
 * Connects TelegraphicAgreementActivity's fields to views found by id under a source view, and
 * routes the Agree and Disagree clicks to onClickAgree and onClickDisagree. The two clickable
 * views are kept in fields so unbind can remove their listeners and clear every field it set.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TelegraphicAgreementActivity_ViewBinding implements Unbinder {
  private TelegraphicAgreementActivity target;

  private View view7f090071;

  private View view7f090076;

  public TelegraphicAgreementActivity_ViewBinding(TelegraphicAgreementActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TelegraphicAgreementActivity_ViewBinding(final TelegraphicAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout, so the layout must contain
    // each of these views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.text_terms_and_conditions, "field 'textTermsAndConditions'", TextView.class);
    target.btnsLayout = Utils.findRequiredViewAsType(source, R.id.btnsLayout, "field 'btnsLayout'", ConstraintLayout.class);
    // The view is found once and then cast, so the field and the click listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onClickAgree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    view7f090071 = view;
    // A DebouncingOnClickListener ignores extra taps that arrive in quick succession, so a double
    // tap opens the summary screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDisagree, "field 'btnDisagree' and method 'onClickDisagree'");
    target.btnDisagree = Utils.castView(view, R.id.btnDisagree, "field 'btnDisagree'", TextView.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisagree();
      }
    });
  }

  @Override
  public void unbind() {
    TelegraphicAgreementActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textTermsAndConditions = null;
    target.btnsLayout = null;
    target.btnAgree = null;
    target.btnDisagree = null;

    // Removing the listeners breaks the reference from the views back to the activity.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
