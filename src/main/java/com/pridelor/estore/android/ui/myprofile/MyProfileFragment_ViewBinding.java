/*
 * Binds MyProfileFragment's views from an inflated layout and wires the update button, then clears
 * them again on unbind. The constructor looks up each id in source and assigns the view to the
 * matching fragment field. A missing id, or a view of the wrong class, makes the lookup throw with
 * the field named in the message. Clicks on the update button go through a debouncing listener to
 * onClickUpdateBankDetails. unbind nulls every field and detaches that listener, and a second call
 * throws.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyProfileFragment target;

  /**
   * The same view as buttonUpdate, kept here so unbind can remove its listener after the
   * fragment's field has been nulled.
   */
  private View buttonUpdateView;

  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    // Lookups run in field order. If one fails, the constructor throws with the earlier fields
    // already set on the fragment and the later ones still null.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textIrIdValue = Utils.findRequiredViewAsType(source, R.id.text_ir_id_value, "field 'textIrIdValue'", TextView.class);
    target.referrerName = Utils.findRequiredViewAsType(source, R.id.referrerName, "field 'referrerName'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.textMobileNumber, "field 'textMobileNumber'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textShippingAddressValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_address_value, "field 'textShippingAddressValue'", TextView.class);
    target.textBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.textBeneficiaryName, "field 'textBeneficiaryName'", TextView.class);
    target.textKycStatus = Utils.findRequiredViewAsType(source, R.id.text_kyc_status, "field 'textKycStatus'", TextView.class);
    target.textIrStatus = Utils.findRequiredViewAsType(source, R.id.text_ir_status, "field 'textIrStatus'", TextView.class);
    target.overallRating = Utils.findRequiredViewAsType(source, R.id.overallRating, "field 'overallRating'", TextView.class);
    target.totalReviews = Utils.findRequiredViewAsType(source, R.id.totalReviews, "field 'totalReviews'", TextView.class);
    // The field is named ratingBar but the layout id is simpleRatingBar, so renaming one does not
    // follow from the other.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'ratingBar'", ScaleRatingBar.class);
    target.layoutBankDetails = Utils.findRequiredViewAsType(source, R.id.layoutBankDetails, "field 'layoutBankDetails'", LinearLayout.class);
    target.textInputIbanPrefix = Utils.findRequiredViewAsType(source, R.id.textInputIbanPrefix, "field 'textInputIbanPrefix'", TextInputLayout.class);
    target.valIbanPrefix = Utils.findRequiredViewAsType(source, R.id.valIbanPrefix, "field 'valIbanPrefix'", TextInputEditText.class);
    target.textInputIbanNumber = Utils.findRequiredViewAsType(source, R.id.textInputIbanNumber, "field 'textInputIbanNumber'", TextInputLayout.class);
    target.valIBANNo = Utils.findRequiredViewAsType(source, R.id.valIBANNo, "field 'valIBANNo'", TextInputEditText.class);
    target.textInputSwiftCode = Utils.findRequiredViewAsType(source, R.id.textInputSwiftCode, "field 'textInputSwiftCode'", TextInputLayout.class);
    target.valSwiftCode = Utils.findRequiredViewAsType(source, R.id.valSwiftCode, "field 'valSwiftCode'", TextInputEditText.class);
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    View view;
    // buttonUpdate is looked up a second time as a plain View for the click handler; both lookups
    // search the same source for the same id.
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "method 'onClickUpdateBankDetails'");
    buttonUpdateView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onClickUpdateBankDetails once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateBankDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // Copying target into a local lets the method null the field first and still clear the
    // fragment's views; a second call then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.textName = null;
    target.textIrIdValue = null;
    target.referrerName = null;
    target.textEmail = null;
    target.textMobileNumber = null;
    target.textAddress = null;
    target.textShippingAddressValue = null;
    target.textBeneficiaryName = null;
    target.textKycStatus = null;
    target.textIrStatus = null;
    target.overallRating = null;
    target.totalReviews = null;
    target.ratingBar = null;
    target.layoutBankDetails = null;
    target.textInputIbanPrefix = null;
    target.valIbanPrefix = null;
    target.textInputIbanNumber = null;
    target.valIBANNo = null;
    target.textInputSwiftCode = null;
    target.valSwiftCode = null;
    target.buttonUpdate = null;
    // The listener is removed through the saved view because target.buttonUpdate was already
    // nulled above.
    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
  }
}
