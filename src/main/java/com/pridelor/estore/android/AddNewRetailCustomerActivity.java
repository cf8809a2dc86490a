/*
 * Sets up the form layout with ButterKnife, puts the toolbar in the action bar with an up arrow,
 * and offers a single confirm menu item. Up closes the screen at once; confirm closes it only when
 * hasErrors finds nothing, where each of the four fields must be non-empty and the email must then
 * pass Utils.isEmailValid.
 */
package com.pridelor.estore.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * Form for a new retail customer, opened from RetailCustomerSelectionActivity. Confirm checks the
 * fields and returns to the selection; no op stores the customer.
 */
public class AddNewRetailCustomerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_input_first_name)
    TextInputLayout textInputFirstName;
    @BindView(R.id.text_first_name)
    EditText textFirstName;
    @BindView(R.id.text_input_last_name)
    TextInputLayout textInputLastName;
    @BindView(R.id.text_last_name)
    EditText textLastName;
    @BindView(R.id.text_input_email)
    TextInputLayout textInputEmail;
    @BindView(R.id.text_email)
    EditText textEmail;
    @BindView(R.id.text_input_mobile)
    TextInputLayout textInputMobile;
    @BindView(R.id.text_mobile)
    EditText textMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_retail_customer);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_new_retail_customer);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.confirm:
                // On errors the screen stays open with the messages shown under the fields.
                if (!hasErrors()) {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each isEmpty call sits left of the ||, so it runs for every field and all empty fields are
     * marked at once, not only the first. The email format is checked only when all four are
     * filled, e.g. all filled with email "abc" marks only the email field.
     */
    private boolean hasErrors() {
        boolean hasErrors = isEmpty(textInputFirstName, textFirstName);
        hasErrors = isEmpty(textInputLastName, textLastName) || hasErrors;
        hasErrors = isEmpty(textInputEmail, textEmail) || hasErrors;
        hasErrors = isEmpty(textInputMobile, textMobile) || hasErrors;
        if (!hasErrors && !Utils.isEmailValid(textEmail.getText().toString())) {
            textInputEmail.setError(getString(R.string.invalidEmail));
            textInputEmail.setErrorEnabled(true);
            hasErrors = true;
        }
        return hasErrors;
    }

    /**
     * Only a length of zero counts as empty, so spaces pass; a filled field has any earlier error
     * cleared.
     */
    private boolean isEmpty(TextInputLayout layout, EditText field) {
        if (field.getText().length() == 0) {
            layout.setError(getString(R.string.msg_input_required));
            layout.setErrorEnabled(true);
            return true;
        }
        layout.setErrorEnabled(false);
        return false;
    }
}
