package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Binds the fragment's seven view fields and the search button click to onClickSearch. unbind
 * reverses both.
 */
public class PaymentAndOrderHistoryFragment_ViewBinding implements Unbinder {
  private PaymentAndOrderHistoryFragment target;

  /**
   * Holds the search button so unbind can detach its listener.
   */
  private View view7f090082;

  public PaymentAndOrderHistoryFragment_ViewBinding(final PaymentAndOrderHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", Spinner.class);
    target.recyclerOrderHistory = Utils.findRequiredViewAsType(source, R.id.recyclerOrderHistory, "field 'recyclerOrderHistory'", RecyclerView.class);
    target.textNoRecordFound = Utils.findRequiredViewAsType(source, R.id.textNoRecordFound, "field 'textNoRecordFound'", TextView.class);
    target.textView113 = Utils.findRequiredViewAsType(source, R.id.textView113, "field 'textView113'", TextView.class);
    target.textView114 = Utils.findRequiredViewAsType(source, R.id.textView114, "field 'textView114'", TextView.class);
    target.textView115 = Utils.findRequiredViewAsType(source, R.id.textView115, "field 'textView115'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClickSearch'");
    view7f090082 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentAndOrderHistoryFragment target = this.target;
    // Unbinding twice throws instead of quietly acting on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.recyclerOrderHistory = null;
    target.textNoRecordFound = null;
    target.textView113 = null;
    target.textView114 = null;
    target.textView115 = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
