/*
 * Connects EditMobileFragment's view fields to the inflated layout. The constructor looks up each
 * view by id, failing with a descriptive message if a required view is missing or not a TextView,
 * and sends update-button clicks to onClickUpdateContact. unbind reverses this once, nulling every
 * bound field and removing the click listener so the fragment stops holding the old view tree.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EditMobileFragment_ViewBinding implements Unbinder {
  private EditMobileFragment target;

  /**
   * Kept after binding so unbind can remove the listener from the same view.
   */
  private View viewUpdateContact;

  public EditMobileFragment_ViewBinding(final EditMobileFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.button_update_contact, "field 'updateButton' and method 'onClickUpdateContact'");
    target.updateButton = Utils.castView(view, R.id.button_update_contact, "field 'updateButton'", TextView.class);
    viewUpdateContact = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps triggers onClickUpdateContact once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateContact();
      }
    });
    target.textCurrentMobilePrefix = Utils.findRequiredViewAsType(source, R.id.textCurrentMobilePrefix, "field 'textCurrentMobilePrefix'", TextView.class);
    target.textCurrentMobileNo = Utils.findRequiredViewAsType(source, R.id.textCurrentMobileNo, "field 'textCurrentMobileNo'", TextView.class);
    target.textNewMobilePrefix = Utils.findRequiredViewAsType(source, R.id.textNewMobilePrefix, "field 'textNewMobilePrefix'", TextView.class);
    target.textNewMobileNo = Utils.findRequiredViewAsType(source, R.id.textNewMobileNo, "field 'textNewMobileNo'", TextView.class);
    target.textNoteMobile = Utils.findRequiredViewAsType(source, R.id.textNoteMobile, "field 'textNoteMobile'", TextView.class);
    target.labelCurrentMobile = Utils.findRequiredViewAsType(source, R.id.labelCurrentMobile, "field 'labelCurrentMobile'", TextView.class);
    target.labelNewMobile = Utils.findRequiredViewAsType(source, R.id.labelNewMobile, "field 'labelNewMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    EditMobileFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateButton = null;
    target.textCurrentMobilePrefix = null;
    target.textCurrentMobileNo = null;
    target.textNewMobilePrefix = null;
    target.textNewMobileNo = null;
    target.textNoteMobile = null;
    target.labelCurrentMobile = null;
    target.labelNewMobile = null;

    viewUpdateContact.setOnClickListener(null);
    viewUpdateContact = null;
  }
}
