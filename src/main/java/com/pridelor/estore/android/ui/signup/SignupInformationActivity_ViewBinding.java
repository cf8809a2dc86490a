/*
 * Connects SignupInformationActivity's annotated view fields to the views in its layout, then
 * clears them again. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any root it is given. Each view is looked up by id and cast to the
 * field's declared type. unbind nulls the same fields and the stored target, so a second call to
 * it throws.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class SignupInformationActivity_ViewBinding implements Unbinder {
    private SignupInformationActivity target;

    public SignupInformationActivity_ViewBinding(SignupInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignupInformationActivity_ViewBinding(SignupInformationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or its view has another type, and it
        // names the quoted field in that failure, so a layout change that drops or retypes any of
        // these views stops binding here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textLastName = Utils.findRequiredViewAsType(source, R.id.text_last_name, "field 'textLastName'", EditText.class);
        target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", TextInputLayout.class);
        target.textFirstName = Utils.findRequiredViewAsType(source, R.id.text_first_name, "field 'textFirstName'", EditText.class);
        target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", TextInputLayout.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", EditText.class);
        target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", EditText.class);
        target.radioFirstNameLastName = Utils.findRequiredViewAsType(source, R.id.radio_first_name_last_name, "field 'radioFirstNameLastName'", RadioButton.class);
        target.radioLastNameFirstName = Utils.findRequiredViewAsType(source, R.id.radio_last_name_first_name, "field 'radioLastNameFirstName'", RadioButton.class);
        target.radioGroupChequeName = Utils.findRequiredViewAsType(source, R.id.radioGroup_cheque_name, "field 'radioGroupChequeName'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        SignupInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From this point on, any use of the activity's view fields sees null.
        target.toolbar = null;
        target.textLastName = null;
        target.textInputLastName = null;
        target.textFirstName = null;
        target.textInputFirstName = null;
        target.textEmail = null;
        target.textMobileNumber = null;
        target.radioFirstNameLastName = null;
        target.radioLastNameFirstName = null;
        target.radioGroupChequeName = null;
    }
}
