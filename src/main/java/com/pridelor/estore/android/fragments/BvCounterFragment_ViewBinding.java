/*
 * Butter Knife binding that finds the BvCounterFragment's views in an inflated layout, stores them
 * in the fragment's fields, and attaches spinner and click listeners that call back into the
 * fragment. The constructor does every lookup at once and throws if any id is missing or has the
 * wrong view type. unbind undoes this by nulling the fragment's fields and detaching each
 * listener. The views that carry listeners are also kept in this object's private fields, because
 * unbind still needs them after it has cleared the fragment's references. Each binding can be
 * unbound only once.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvCounterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and checks for null, which is how a second unbind call is detected.
   */
  private BvCounterFragment target;

  /**
   * The listener-bearing views are held here rather than read back from the target, because the
   * four constraint layouts below have no field on the fragment at all.
   */
  private View spinnerYearView;

  private View btnBvView;

  private View constraintLayoutBvLeftView;

  private View constraintLayoutBvLeftCommissionView;

  private View constraintLayoutBvRightView;

  private View constraintLayoutBvRightCommissionView;

  /**
   * Each findRequired call throws when source has no view with that id, and the quoted description
   * names the field or method in the error message.
   */
  public BvCounterFragment_ViewBinding(final BvCounterFragment target, View source) {
    this.target = target;

    View view;
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.image_left_view, "field 'leftImageView'", ImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.image_right_view, "field 'rightImageView'", ImageView.class);
    target.leftImageViewCommission = Utils.findRequiredViewAsType(source, R.id.image_left_view_commission, "field 'leftImageViewCommission'", ImageView.class);
    target.rightImageViewCommission = Utils.findRequiredViewAsType(source, R.id.image_right_view_commission, "field 'rightImageViewCommission'", ImageView.class);
    target.spinnerWeek = Utils.findRequiredViewAsType(source, R.id.spinner_week, "field 'spinnerWeek'", Spinner.class);
    // The year spinner is both a field and a listener target, so it is looked up once as a plain
    // View and then cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.spinner_year, "field 'spinnerYear' and method 'onSpinnerYearSelected'");
    target.spinnerYear = Utils.castView(view, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    spinnerYearView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The position and id are not passed on, so onSpinnerYearSelected has to read the current
        // choice from spinnerYear itself.
        target.onSpinnerYearSelected();
      }

      // Losing the selection is ignored, so the fragment is told only about actual selections.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The week and tc spinners are bound as fields only; no listener is attached to them here.
    target.spinnerTc = Utils.findRequiredViewAsType(source, R.id.spinner_tc, "field 'spinnerTc'", Spinner.class);
    target.textBvLeftValue = Utils.findRequiredViewAsType(source, R.id.text_bv_left_value, "field 'textBvLeftValue'", TextView.class);
    target.textBvRightValue = Utils.findRequiredViewAsType(source, R.id.text_bv_right_value, "field 'textBvRightValue'", TextView.class);
    target.textViewLeft = Utils.findRequiredViewAsType(source, R.id.text_footer_view_left, "field 'textViewLeft'", TextView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.text_footer_view_right, "field 'textViewRight'", TextView.class);
    target.textBvLeftValueCommission = Utils.findRequiredViewAsType(source, R.id.text_bv_left_value_commission, "field 'textBvLeftValueCommission'", TextView.class);
    target.textBvRightValueCommission = Utils.findRequiredViewAsType(source, R.id.text_bv_right_value_commission, "field 'textBvRightValueCommission'", TextView.class);
    target.textViewLeftCommission = Utils.findRequiredViewAsType(source, R.id.text_footer_view_left_commission, "field 'textViewLeftCommission'", TextView.class);
    target.textViewRightCommission = Utils.findRequiredViewAsType(source, R.id.text_footer_view_right_commission, "field 'textViewRightCommission'", TextView.class);
    target.labelRunningBv = Utils.findRequiredViewAsType(source, R.id.labelRunningBv, "field 'labelRunningBv'", TextView.class);
    target.labelCommissionBv = Utils.findRequiredViewAsType(source, R.id.labelCommissionBv, "field 'labelCommissionBv'", TextView.class);
    target.containerRunningBv = Utils.findRequiredViewAsType(source, R.id.containerRunningBv, "field 'containerRunningBv'", LinearLayout.class);
    target.containerCommissionBv = Utils.findRequiredViewAsType(source, R.id.containerCommissionBv, "field 'containerCommissionBv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_bv, "field 'btnBv' and method 'showBv'");
    target.btnBv = Utils.castView(view, R.id.button_bv, "field 'btnBv'", Button.class);
    btnBvView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted to the main
    // thread, so a quick double tap calls showBv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBv();
      }
    });
    target.fourBoxesLayout = Utils.findRequiredViewAsType(source, R.id.fourBoxesLayout, "field 'fourBoxesLayout'", LinearLayout.class);
    // The four box layouts are click targets only: the fragment gets no field for them, just the
    // showLeftBv, showLeftBvCommission, showRightBv and showRightBvCommission callbacks.
    view = Utils.findRequiredView(source, R.id.constraint_layout_bv_left, "method 'showLeftBv'");
    constraintLayoutBvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeftBv();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_bv_left_commission, "method 'showLeftBvCommission'");
    constraintLayoutBvLeftCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeftBvCommission();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_bv_right, "method 'showRightBv'");
    constraintLayoutBvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRightBv();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_bv_right_commission, "method 'showRightBvCommission'");
    constraintLayoutBvRightCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRightBvCommission();
      }
    });
  }

  @Override
  public void unbind() {
    BvCounterFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the fragment even if one of the steps
    // below fails.
    this.target = null;

    // Nulling the fields stops the fragment from holding onto destroyed views. Any fragment code
    // that reads these fields after unbind sees null.
    target.leftImageView = null;
    target.rightImageView = null;
    target.leftImageViewCommission = null;
    target.rightImageViewCommission = null;
    target.spinnerWeek = null;
    target.spinnerYear = null;
    target.spinnerTc = null;
    target.textBvLeftValue = null;
    target.textBvRightValue = null;
    target.textViewLeft = null;
    target.textViewRight = null;
    target.textBvLeftValueCommission = null;
    target.textBvRightValueCommission = null;
    target.textViewLeftCommission = null;
    target.textViewRightCommission = null;
    target.labelRunningBv = null;
    target.labelCommissionBv = null;
    target.containerRunningBv = null;
    target.containerCommissionBv = null;
    target.btnBv = null;
    target.fourBoxesLayout = null;

    ((AdapterView<?>) spinnerYearView).setOnItemSelectedListener(null);
    // Each listener is detached before its view reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep the fragment reachable from the views.
    spinnerYearView = null;
    btnBvView.setOnClickListener(null);
    btnBvView = null;
    constraintLayoutBvLeftView.setOnClickListener(null);
    constraintLayoutBvLeftView = null;
    constraintLayoutBvLeftCommissionView.setOnClickListener(null);
    constraintLayoutBvLeftCommissionView = null;
    constraintLayoutBvRightView.setOnClickListener(null);
    constraintLayoutBvRightView = null;
    constraintLayoutBvRightCommissionView.setOnClickListener(null);
    constraintLayoutBvRightCommissionView = null;
  }
}
