/*
 * Binds the toolbar and RecyclerView fields of RetailCustomerSelectionActivity and routes clicks
 * on the add-customer button to onClickAddNewRetailCustomer. The button reference is kept so
 * unbind() can detach its listener. unbind() works once; a second call throws.
 */
package com.pridelor.estore.android;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RetailCustomerSelectionActivity_ViewBinding implements Unbinder {
  private RetailCustomerSelectionActivity target;

  /**
   * Held only so unbind() can remove the click listener.
   */
  private View addNewRetailCustomerButton;

  public RetailCustomerSelectionActivity_ViewBinding(RetailCustomerSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetailCustomerSelectionActivity_ViewBinding(final RetailCustomerSelectionActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_retail_ir, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A required lookup; a layout without this button makes binding throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.button_add_new_retail_customer, "method 'onClickAddNewRetailCustomer'");
    addNewRetailCustomerButton = view;
    // Uses ButterKnife's debouncing listener, which filters rapid repeated clicks before calling
    // the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewRetailCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    RetailCustomerSelectionActivity target = this.target;
    // A second call fails fast rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // Detaches the listener before dropping the reference, so the button no longer calls into the
    // activity.
    addNewRetailCustomerButton.setOnClickListener(null);
    addNewRetailCustomerButton = null;
  }
}
