/*
 * Connects ReferralDetailActivity's bound fields to their views and implements ButterKnife's
 * Unbinder. The constructor looks up each id in the source view, checks the view exists and has
 * the declared type, and assigns it to the activity. unbind then clears every field and the stored
 * target, and it may run only once per binding.
 */
package com.pridelor.estore.android.ui.referral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ReferralDetailActivity_ViewBinding implements Unbinder {
  private ReferralDetailActivity target;

  /**
   * With only an activity given, the window's decor view is the root searched, so the layout must
   * already be set, as onCreate does with setContentView before ButterKnife.bind.
   */
  public ReferralDetailActivity_ViewBinding(ReferralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReferralDetailActivity_ViewBinding(ReferralDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so a layout mismatch shows up at bind time rather than on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textReferralName = Utils.findRequiredViewAsType(source, R.id.text_referral_name, "field 'textReferralName'", TextView.class);
    target.textReferralId = Utils.findRequiredViewAsType(source, R.id.text_referral_id, "field 'textReferralId'", TextView.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", TextView.class);
    target.textHomeNumber = Utils.findRequiredViewAsType(source, R.id.text_home_number, "field 'textHomeNumber'", TextView.class);
    target.textOfficeNumber = Utils.findRequiredViewAsType(source, R.id.text_office_number, "field 'textOfficeNumber'", TextView.class);
    target.textFaxNumber = Utils.findRequiredViewAsType(source, R.id.text_fax_number, "field 'textFaxNumber'", TextView.class);
    target.textEmailValue = Utils.findRequiredViewAsType(source, R.id.text_email_value, "field 'textEmailValue'", TextView.class);
    target.textAddressValue = Utils.findRequiredViewAsType(source, R.id.text_address_value, "field 'textAddressValue'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutUser1 = Utils.findRequiredViewAsType(source, R.id.layoutUser1, "field 'layoutUser1'", ViewGroup.class);
    target.layoutUser2 = Utils.findRequiredViewAsType(source, R.id.layoutUser2, "field 'layoutUser2'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ReferralDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no references to the bound views.
    target.toolbar = null;
    target.textReferralName = null;
    target.textReferralId = null;
    target.textMobileNumber = null;
    target.textHomeNumber = null;
    target.textOfficeNumber = null;
    target.textFaxNumber = null;
    target.textEmailValue = null;
    target.textAddressValue = null;
    target.progressBar = null;
    target.layoutUser1 = null;
    target.layoutUser2 = null;
  }
}
