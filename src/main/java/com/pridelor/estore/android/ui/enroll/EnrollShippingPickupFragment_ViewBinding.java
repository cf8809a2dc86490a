/*
 * Assigns the pickup fragment's radio group from the inflated layout, and unbind sets it back to
 * null, throwing if called a second time.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnrollShippingPickupFragment_ViewBinding implements Unbinder {
  private EnrollShippingPickupFragment target;

  public EnrollShippingPickupFragment_ViewBinding(EnrollShippingPickupFragment target,
      View source) {
    this.target = target;

    target.radioGroupPickupOptions = Utils.findRequiredViewAsType(source, R.id.radioGroupPickupOptions, "field 'radioGroupPickupOptions'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EnrollShippingPickupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupPickupOptions = null;
  }
}
