/*
 * Binds an enrollment activity's view fields to views found by resource id, and wires click and
 * touch callbacks on some of them to the activity's handler methods. Construction does all lookups
 * and listener registration in one pass, failing on the first id it cannot find. The binding keeps
 * the target activity and every view that received a listener, so that a single later call to
 * unbind can null the activity's view fields and detach those listeners. Calls must go in order:
 * construct once, then unbind at most once.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

/**
 * Implements Butterknife's Unbinder so the owning activity can release every binding with one
 * call. The target field is non-null from construction until unbind, and that field doubles as the
 * marker for whether unbind has already run.
 */
public class EnrollmentInformationActivity_ViewBinding implements Unbinder {
  private EnrollmentInformationActivity target;

  /**
   * Holds the package-details button only so unbind can remove its click listener. The same
   * applies to each private View field below, one per view that got a listener.
   */
  private View packageDetailsButtonView;

  /**
   * Both date-of-birth labels are kept separately because each carries its own touch listener,
   * even though both route to the same handler.
   */
  private View dateOfBirthLabelView;

  private View beneficiaryDateOfBirthLabelView;

  private View dateOfBirthLayoutView;

  private View beneficiaryDateOfBirthLayoutView;

  private View policyTextView;

  private View ethicsTextView;

  private View disclaimerTextView;

  private View privacyTextView;

  /**
   * Convenience constructor for an activity whose content view is already set.
   */
  public EnrollmentInformationActivity_ViewBinding(EnrollmentInformationActivity target) {
    // Searches from the window's decor view, so any id anywhere in the window's hierarchy can be
    // found. If the layout has not been inflated yet, the first lookup finds nothing and the
    // binding fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view under source, assigns it to the matching field on target, and
   * attaches listeners. The quoted strings only label the field or method in the exception thrown
   * when an id is missing or a view has the wrong type. Because lookups run top to bottom, the
   * first failure aborts construction, which can leave the activity with only some fields set.
   */
  public EnrollmentInformationActivity_ViewBinding(final EnrollmentInformationActivity target,
      View source) {
    // Recorded before any lookup so that unbind always has the activity to clear.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.text_first_name, "field 'textFirstName'", EditText.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", TextInputLayout.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.text_last_name, "field 'textLastName'", EditText.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", TextInputLayout.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", EditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", EditText.class);
    target.textInputAddress = Utils.findRequiredViewAsType(source, R.id.text_input_address, "field 'textInputAddress'", TextInputLayout.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", EditText.class);
    target.textInputCity = Utils.findRequiredViewAsType(source, R.id.text_input_city, "field 'textInputCity'", TextInputLayout.class);
    target.textZipCode = Utils.findRequiredViewAsType(source, R.id.textZipCode, "field 'textZipCode'", EditText.class);
    target.textInputZipCode = Utils.findRequiredViewAsType(source, R.id.textInputZipCode, "field 'textInputZipCode'", TextInputLayout.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.textCountry, "field 'textCountry'", EditText.class);
    target.textInputCountry = Utils.findRequiredViewAsType(source, R.id.textInputCountry, "field 'textInputCountry'", TextInputLayout.class);
    target.radioGroupPlacement = Utils.findRequiredViewAsType(source, R.id.radioGroupPlacement, "field 'radioGroupPlacement'", RadioGroup.class);
    target.spinnerPackage = Utils.findRequiredViewAsType(source, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    // This view needs both a field and a click handler, so it is fetched once as a plain View. It
    // is then cast for the field and kept untyped for the listener, which avoids a second lookup
    // of the same id.
    View view = Utils.findRequiredView(source, R.id.buttonViewPackageDetails, "field 'buttonViewPackageDetails' and method 'onButtonViewPackageDetailsClicked'");
    target.buttonViewPackageDetails = Utils.castView(view, R.id.buttonViewPackageDetails, "field 'buttonViewPackageDetails'", Button.class);
    // Kept here, not only in the activity field, so unbind can still reach the view after it has
    // nulled the activity's fields.
    packageDetailsButtonView = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has been posted
    // back and run on the main thread. A rapid double tap therefore opens the package details once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so while attached the button holds a reference
        // to the activity; unbind removes it for that reason.
        target.onButtonViewPackageDetailsClicked();
      }
    });
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'textPassword'", EditText.class);
    target.textConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textConfirmPassword, "field 'textConfirmPassword'", EditText.class);
    target.checkBoxEnroll1 = Utils.findRequiredViewAsType(source, R.id.checkBoxEnroll_1, "field 'checkBoxEnroll1'", CheckBox.class);
    target.checkBoxEnroll2 = Utils.findRequiredViewAsType(source, R.id.checkBoxEnroll_2, "field 'checkBoxEnroll2'", CheckBox.class);
    target.checkBoxEnroll3 = Utils.findRequiredViewAsType(source, R.id.checkBoxEnroll_3, "field 'checkBoxEnroll3'", CheckBox.class);
    target.checkBoxPolicy = Utils.findRequiredViewAsType(source, R.id.checkBoxPolicy, "field 'checkBoxPolicy'", CheckBox.class);
    target.checkBoxEthics = Utils.findRequiredViewAsType(source, R.id.checkBoxEthics, "field 'checkBoxEthics'", CheckBox.class);
    target.checkBoxDisclaimer = Utils.findRequiredViewAsType(source, R.id.checkBoxDisclaimer, "field 'checkBoxDisclaimer'", CheckBox.class);
    target.checkBoxPrivacy = Utils.findRequiredViewAsType(source, R.id.checkBoxPrivacy, "field 'checkBoxPrivacy'", CheckBox.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textPin = Utils.findRequiredViewAsType(source, R.id.textPin, "field 'textPin'", EditText.class);
    target.textConfirmPin = Utils.findRequiredViewAsType(source, R.id.textConfirmPin, "field 'textConfirmPin'", EditText.class);
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radioLeft, "field 'radioLeft'", RadioButton.class);
    target.layoutStateSelection = Utils.findRequiredViewAsType(source, R.id.layoutStateSelection, "field 'layoutStateSelection'", ViewGroup.class);
    target.layoutBankDetails = Utils.findRequiredViewAsType(source, R.id.layoutBankDetails, "field 'layoutBankDetails'", ViewGroup.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.textAccountNumber = Utils.findRequiredViewAsType(source, R.id.textAccountNumber, "field 'textAccountNumber'", TextView.class);
    target.textBankBranch = Utils.findRequiredViewAsType(source, R.id.textAccountName, "field 'textBankBranch'", TextView.class);
    target.textInputAccountName = Utils.findRequiredViewAsType(source, R.id.textInputAccountName, "field 'textInputAccountName'", TextInputLayout.class);
    target.textInputAccountNumber = Utils.findRequiredViewAsType(source, R.id.textInputAccountNumber, "field 'textInputAccountNumber'", TextInputLayout.class);
    target.layoutIndiaEnrollmentDetails = Utils.findRequiredViewAsType(source, R.id.layoutIndiaEnrollmentDetails, "field 'layoutIndiaEnrollmentDetails'", ViewGroup.class);
    target.textInputPan = Utils.findRequiredViewAsType(source, R.id.textInputPan, "field 'textInputPan'", TextInputLayout.class);
    target.textPan = Utils.findRequiredViewAsType(source, R.id.textPan, "field 'textPan'", TextInputEditText.class);
    target.textInputIfs = Utils.findRequiredViewAsType(source, R.id.textInputIfs, "field 'textInputIfs'", TextInputLayout.class);
    target.textIfs = Utils.findRequiredViewAsType(source, R.id.textIfs, "field 'textIfs'", TextView.class);
    target.layoutEnrollmentAgreements = Utils.findRequiredViewAsType(source, R.id.layoutEnrollmentAgreements, "field 'layoutEnrollmentAgreements'", ViewGroup.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'spinnerState'", Spinner.class);
    target.spinnerId = Utils.findRequiredViewAsType(source, R.id.spinnerValidId, "field 'spinnerId'", Spinner.class);
    target.spinnerNationalities = Utils.findRequiredViewAsType(source, R.id.spinnerNationality, "field 'spinnerNationalities'", Spinner.class);
    target.spinnerRelationships = Utils.findRequiredViewAsType(source, R.id.spinnerRelationship, "field 'spinnerRelationships'", Spinner.class);
    target.spinnerTitle = Utils.findRequiredViewAsType(source, R.id.spinnerTitle, "field 'spinnerTitle'", Spinner.class);
    target.spinnerDateOfBirth = Utils.findRequiredViewAsType(source, R.id.spinnerDateOfBirth, "field 'spinnerDateOfBirth'", TextView.class);
    target.spinnerBeneficiaryDateOfBirth = Utils.findRequiredViewAsType(source, R.id.spinnerBeneficiaryDateOfBirth, "field 'spinnerBeneficiaryDateOfBirth'", TextView.class);
    target.textInputIdNumber = Utils.findRequiredViewAsType(source, R.id.textInputIdNumber, "field 'textInputIdNumber'", TextInputLayout.class);
    target.textIdNumber = Utils.findRequiredViewAsType(source, R.id.textIdNumber, "field 'textIdNumber'", TextInputEditText.class);
    target.textInputBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.textInputBeneficiaryName, "field 'textInputBeneficiaryName'", TextInputLayout.class);
    target.textBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.textBeneficiaryName, "field 'textBeneficiaryName'", TextInputEditText.class);
    target.textInputMotherFamilyName = Utils.findRequiredViewAsType(source, R.id.textInputMotherFamilyName, "field 'textInputMotherFamilyName'", TextInputLayout.class);
    target.textMotherFamilyName = Utils.findRequiredViewAsType(source, R.id.textMotherFamilyName, "field 'textMotherFamilyName'", TextInputEditText.class);
    target.textInputAadhar = Utils.findRequiredViewAsType(source, R.id.textInputAadhar, "field 'textInputAadhar'", TextInputLayout.class);
    target.textAadhar = Utils.findRequiredViewAsType(source, R.id.textAadhar, "field 'textAadhar'", TextInputEditText.class);
    target.textInputBankName = Utils.findRequiredViewAsType(source, R.id.textInputBankName, "field 'textInputBankName'", TextInputLayout.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'textBankName'", TextInputEditText.class);
    target.spinnerCheque = Utils.findRequiredViewAsType(source, R.id.spinnerChequeName, "field 'spinnerCheque'", Spinner.class);
    target.textAddress2 = Utils.findRequiredViewAsType(source, R.id.text_address2, "field 'textAddress2'", TextView.class);
    target.textInputHomeNumber = Utils.findRequiredViewAsType(source, R.id.textInputHomePhoneNumber, "field 'textInputHomeNumber'", TextInputLayout.class);
    target.textHomePhoneNumber = Utils.findRequiredViewAsType(source, R.id.textHomePhoneNumber, "field 'textHomePhoneNumber'", TextInputEditText.class);
    target.textInputDistrict = Utils.findRequiredViewAsType(source, R.id.textInputDistrict, "field 'textInputDistrict'", TextInputLayout.class);
    target.textDistrict = Utils.findRequiredViewAsType(source, R.id.textDistrict, "field 'textDistrict'", TextView.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
    target.spinnerZip = Utils.findRequiredViewAsType(source, R.id.spinnerZip, "field 'spinnerZip'", Spinner.class);
    // These two labels are stored as plain Views with no cast, so any view type under these ids is
    // accepted.
    target.labelZip = Utils.findRequiredView(source, R.id.labelZip, "field 'labelZip'");
    target.labelCity = Utils.findRequiredView(source, R.id.labelCity, "field 'labelCity'");
    target.layoutHomePhone = Utils.findRequiredViewAsType(source, R.id.layoutHomePhone, "field 'layoutHomePhone'", ViewGroup.class);
    // The same local variable is reused for each listener view from here on. Each result is copied
    // into its own field right away, because the next assignment overwrites it.
    view = Utils.findRequiredView(source, R.id.labelDateOfBirth, "field 'labelDateOfBirth' and method 'onClickLabel'");
    target.labelDateOfBirth = Utils.castView(view, R.id.labelDateOfBirth, "field 'labelDateOfBirth'", TextView.class);
    dateOfBirthLabelView = view;
    // A touch listener, unlike the click listeners, runs for every MotionEvent in a gesture (down,
    // move, up) and has no debouncing. The handler therefore sees each event of a tap, not one
    // call per tap.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Both date-of-birth labels share this handler, and the touched view is passed so it can
        // tell them apart. The boolean it returns decides whether the label consumes the event:
        // true stops further handling, while false lets the view's own touch processing go on.
        return target.onClickLabel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.labelBeneficiaryDateOfBirth, "field 'labelBeneficiaryDateOfBirth' and method 'onClickLabel'");
    target.labelBeneficiaryDateOfBirth = Utils.castView(view, R.id.labelBeneficiaryDateOfBirth, "field 'labelBeneficiaryDateOfBirth'", TextView.class);
    beneficiaryDateOfBirthLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onClickLabel(p0);
      }
    });
    // The layout is looked up only to attach a click handler; the activity gets no field for it,
    // so the binding's private field is the only reference.
    view = Utils.findRequiredView(source, R.id.layoutDateOfBirth, "method 'onClickDateOfBirth'");
    dateOfBirthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfBirth();
      }
    });
    // Mirrors the date-of-birth layout above. Taps on the beneficiary date-of-birth area go to a
    // separate handler, so the two dates can be set independently.
    view = Utils.findRequiredView(source, R.id.layoutBeneficiaryDateOfBirth, "method 'onClickBeneficiaryDateOfBirth'");
    beneficiaryDateOfBirthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeneficiaryDateOfBirth();
      }
    });
    // The text beside each agreement checkbox has its own click listener, so tapping the wording
    // calls the same handler as the checkbox. The four blocks from here on follow that pattern for
    // the policy, ethics, disclaimer and privacy texts.
    view = Utils.findRequiredView(source, R.id.textPolicy, "method 'onCheckBoxPolicyClicked'");
    policyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textEthics, "method 'onCheckBoxEthicsClicked'");
    ethicsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxEthicsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textDisclaimer, "method 'onCheckBoxDisclaimerClicked'");
    disclaimerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxDisclaimerClicked();
      }
    });
    // Last listener set up in the constructor; any new listener view also needs a matching field
    // and a removal step in unbind.
    view = Utils.findRequiredView(source, R.id.textPrivacy, "method 'onCheckBoxPrivacyClicked'");
    privacyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxPrivacyClicked();
      }
    });
  }

  /**
   * Releases the bindings in two phases: it first nulls every view field set on the activity, then
   * removes each listener and drops the binding's own view references. A second call, or a call on
   * a binding whose target was never set, throws instead of running again.
   */
  @Override
  public void unbind() {
    // The target is copied into a local first because the field is nulled before the fields are
    // cleared, and the remaining steps still need the activity.
    EnrollmentInformationActivity target = this.target;
    // Here a null target means unbind has already run; the exception turns a double unbind into an
    // immediate error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so that if a later step throws, a retry still hits the
    // already-cleared check rather than running again on half-released state.
    this.target = null;

    // Each field assigned in the constructor is nulled here so the activity stops referencing
    // views after its layout is gone. A field added to the constructor needs a matching line in
    // this block.
    target.toolbar = null;
    target.textFirstName = null;
    target.textInputFirstName = null;
    target.textLastName = null;
    target.textInputLastName = null;
    target.textEmail = null;
    target.textInputEmail = null;
    target.textAddress = null;
    target.textInputAddress = null;
    target.textCity = null;
    target.textInputCity = null;
    target.textZipCode = null;
    target.textInputZipCode = null;
    target.textCountry = null;
    target.textInputCountry = null;
    target.radioGroupPlacement = null;
    target.spinnerPackage = null;
    target.buttonViewPackageDetails = null;
    target.textPassword = null;
    target.textConfirmPassword = null;
    target.checkBoxEnroll1 = null;
    target.checkBoxEnroll2 = null;
    target.checkBoxEnroll3 = null;
    target.checkBoxPolicy = null;
    target.checkBoxEthics = null;
    target.checkBoxDisclaimer = null;
    target.checkBoxPrivacy = null;
    target.layoutBody = null;
    target.progressBar = null;
    target.textPin = null;
    target.textConfirmPin = null;
    target.radioLeft = null;
    target.layoutStateSelection = null;
    target.layoutBankDetails = null;
    target.spinnerBank = null;
    target.textAccountNumber = null;
    target.textBankBranch = null;
    target.textInputAccountName = null;
    target.textInputAccountNumber = null;
    target.layoutIndiaEnrollmentDetails = null;
    target.textInputPan = null;
    target.textPan = null;
    target.textInputIfs = null;
    target.textIfs = null;
    target.layoutEnrollmentAgreements = null;
    target.spinnerState = null;
    target.spinnerId = null;
    target.spinnerNationalities = null;
    target.spinnerRelationships = null;
    target.spinnerTitle = null;
    target.spinnerDateOfBirth = null;
    target.spinnerBeneficiaryDateOfBirth = null;
    target.textInputIdNumber = null;
    target.textIdNumber = null;
    target.textInputBeneficiaryName = null;
    target.textBeneficiaryName = null;
    target.textInputMotherFamilyName = null;
    target.textMotherFamilyName = null;
    target.textInputAadhar = null;
    target.textAadhar = null;
    target.textInputBankName = null;
    target.textBankName = null;
    target.spinnerCheque = null;
    target.textAddress2 = null;
    target.textInputHomeNumber = null;
    target.textHomePhoneNumber = null;
    target.textInputDistrict = null;
    target.textDistrict = null;
    target.spinnerCity = null;
    target.spinnerZip = null;
    target.labelZip = null;
    target.labelCity = null;
    target.layoutHomePhone = null;
    target.labelDateOfBirth = null;
    target.labelBeneficiaryDateOfBirth = null;

    // Listeners are detached before the references are dropped. Each anonymous listener captures
    // the activity, so a view left with one attached would keep that activity reachable for as
    // long as the view lives.
    packageDetailsButtonView.setOnClickListener(null);
    packageDetailsButtonView = null;
    // Touch-bound views are cleared with setOnTouchListener, matching how they were registered;
    // clearing the click listener would leave the touch listener, and its activity reference, in
    // place.
    dateOfBirthLabelView.setOnTouchListener(null);
    dateOfBirthLabelView = null;
    beneficiaryDateOfBirthLabelView.setOnTouchListener(null);
    beneficiaryDateOfBirthLabelView = null;
    dateOfBirthLayoutView.setOnClickListener(null);
    dateOfBirthLayoutView = null;
    beneficiaryDateOfBirthLayoutView.setOnClickListener(null);
    beneficiaryDateOfBirthLayoutView = null;
    policyTextView.setOnClickListener(null);
    policyTextView = null;
    ethicsTextView.setOnClickListener(null);
    ethicsTextView = null;
    disclaimerTextView.setOnClickListener(null);
    disclaimerTextView = null;
    privacyTextView.setOnClickListener(null);
    // After this, the binding holds no views and no activity, and the only valid remaining outcome
    // for it is a rejected second unbind.
    privacyTextView = null;
  }
}
