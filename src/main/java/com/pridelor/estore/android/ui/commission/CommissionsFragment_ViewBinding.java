/*
 * Binds the fragment's button and two spinners to views in the inflated layout. Button clicks go
 * to showCommission and year-spinner selections go to onSpinnerYearSelected; unbind nulls the
 * fields and removes both listeners. The week spinner gets no listener, so its selection is read
 * only when the button is pressed.
 */
package com.pridelor.estore.android.ui.commission;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CommissionsFragment_ViewBinding implements Unbinder {
  private CommissionsFragment target;

  /**
   * The button and year views are kept so that unbind can detach their listeners after the fields
   * are cleared.
   */
  private View showCommissionView;

  private View spinnerYearView;

  public CommissionsFragment_ViewBinding(final CommissionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_show_commission, "field 'showCommission' and method 'showCommission'");
    target.showCommission = Utils.castView(view, R.id.button_show_commission, "field 'showCommission'", Button.class);
    showCommissionView = view;
    // The debouncing listener drops further taps until it re-enables itself on the main thread, so
    // a quick double tap calls showCommission once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommission();
      }
    });
    target.spinnerWeek = Utils.findRequiredViewAsType(source, R.id.spinner_week, "field 'spinnerWeek'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.spinner_year, "field 'spinnerYear' and method 'onSpinnerYearSelected'");
    target.spinnerYear = Utils.castView(view, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    spinnerYearView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Every selection, at any position, triggers the rebuild. The fragment reads the selected
        // item itself, so the callback's arguments are not passed on.
        target.onSpinnerYearSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    CommissionsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showCommission = null;
    target.spinnerWeek = null;
    target.spinnerYear = null;

    showCommissionView.setOnClickListener(null);
    showCommissionView = null;
    ((AdapterView<?>) spinnerYearView).setOnItemSelectedListener(null);
    spinnerYearView = null;
  }
}
