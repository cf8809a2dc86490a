/*
 * Connects the edit-profile fragment's fields to the views of an inflated layout, and releases
 * them again. The constructor looks up each view in the source view by resource id, checks its
 * type and assigns it to the matching field on the target fragment. It also wires the update
 * button so that a click calls onClickUpdateProfile on the fragment. unbind reverses this: it
 * clears every field the constructor set, removes the click listener and drops the target, so it
 * can run only once after construction.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EditProfileFragment target;

  /**
   * Untyped update button view, kept so unbind can still remove its click listener after the typed
   * field on the target has been cleared.
   */
  private View updateButtonView;

  /**
   * Each lookup throws, naming the field, if source has no view with that id or the view is of
   * another type, so the layout must contain every one of these views.
   */
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textWait = Utils.findRequiredViewAsType(source, R.id.textWait, "field 'textWait'", TextView.class);
    target.nestedScrollProfile = Utils.findRequiredViewAsType(source, R.id.nestedScrollProfile, "field 'nestedScrollProfile'", NestedScrollView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'profileImage'", ImageView.class);
    // The update button is fetched untyped first because the same view serves both the field and
    // the click handler; castView then checks that it is a TextView before assigning it.
    View view = Utils.findRequiredView(source, R.id.button_update_profile, "field 'updateButton' and method 'onClickUpdateProfile'");
    target.updateButton = Utils.castView(view, R.id.button_update_profile, "field 'updateButton'", TextView.class);
    updateButtonView = view;
    // The debouncing listener ignores further clicks until the main thread's queued work has run,
    // so a quick double tap reaches onClickUpdateProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateProfile();
      }
    });
    target.textLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.textLayoutFirstName, "field 'textLayoutFirstName'", TextInputLayout.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.textFirstName, "field 'textFirstName'", EditText.class);
    target.textLayoutLastName = Utils.findRequiredViewAsType(source, R.id.textLayoutLastName, "field 'textLayoutLastName'", TextInputLayout.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.textLastName, "field 'textLastName'", EditText.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.titleSpinner, "field 'titleSpinner'", Spinner.class);
    target.nationalitySpinner = Utils.findRequiredViewAsType(source, R.id.nationalitySpinner, "field 'nationalitySpinner'", Spinner.class);
    // The birth-date field is a TextView bound to the spinnerDateOfBirth id, not to an id that
    // matches its own name.
    target.textBirthDate = Utils.findRequiredViewAsType(source, R.id.spinnerDateOfBirth, "field 'textBirthDate'", TextView.class);
    target.textLayoutBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.textLayoutBeneficiaryName, "field 'textLayoutBeneficiaryName'", TextInputLayout.class);
    target.textBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.textBeneficiaryName, "field 'textBeneficiaryName'", EditText.class);
    target.relBeneficiarySpinner = Utils.findRequiredViewAsType(source, R.id.relBeneficiarySpinner, "field 'relBeneficiarySpinner'", Spinner.class);
    target.textLayoutMotherFamName = Utils.findRequiredViewAsType(source, R.id.textLayoutMotherFamName, "field 'textLayoutMotherFamName'", TextInputLayout.class);
    target.textMotherFamName = Utils.findRequiredViewAsType(source, R.id.textMotherFamName, "field 'textMotherFamName'", EditText.class);
    target.radioGroupChequeName = Utils.findRequiredViewAsType(source, R.id.radioChequeName, "field 'radioGroupChequeName'", RadioGroup.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
    target.labelChequeName = Utils.findRequiredViewAsType(source, R.id.labelChequeName, "field 'labelChequeName'", TextView.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.labelTitle, "field 'labelTitle'", TextView.class);
    target.labelNationality = Utils.findRequiredViewAsType(source, R.id.labelNationality, "field 'labelNationality'", TextView.class);
    target.labelRelationship = Utils.findRequiredViewAsType(source, R.id.labelRelationship, "field 'labelRelationship'", TextView.class);
    target.labelDateOfBirth = Utils.findRequiredViewAsType(source, R.id.labelDateOfBirth, "field 'labelDateOfBirth'", TextView.class);
    target.textLayoutBankName = Utils.findRequiredViewAsType(source, R.id.textLayoutBankName, "field 'textLayoutBankName'", TextInputLayout.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'textBankName'", EditText.class);
    target.textLayoutAadharNo = Utils.findRequiredViewAsType(source, R.id.textLayoutAadharNo, "field 'textLayoutAadharNo'", TextInputLayout.class);
    target.textAadharNo = Utils.findRequiredViewAsType(source, R.id.textAadharNo, "field 'textAadharNo'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the member marks the binding as used while still
    // letting the method clear the fragment's fields; a second call finds null and throws
    // IllegalStateException.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textWait = null;
    target.nestedScrollProfile = null;
    target.profileImage = null;
    target.updateButton = null;
    target.textLayoutFirstName = null;
    target.textFirstName = null;
    target.textLayoutLastName = null;
    target.textLastName = null;
    target.titleSpinner = null;
    target.nationalitySpinner = null;
    target.textBirthDate = null;
    target.textLayoutBeneficiaryName = null;
    target.textBeneficiaryName = null;
    target.relBeneficiarySpinner = null;
    target.textLayoutMotherFamName = null;
    target.textMotherFamName = null;
    target.radioGroupChequeName = null;
    target.genderSpinner = null;
    target.labelChequeName = null;
    target.labelTitle = null;
    target.labelNationality = null;
    target.labelRelationship = null;
    target.labelDateOfBirth = null;
    target.textLayoutBankName = null;
    target.textBankName = null;
    target.textLayoutAadharNo = null;
    target.textAadharNo = null;

    // The listener holds the fragment, so detaching it keeps a click on a view that outlives the
    // binding from calling into the fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
