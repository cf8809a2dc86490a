/*
 * Requires a non-empty verification code before the customer moves on to checkout. The verify
 * button is wired through VerificationActivity_ViewBinding. It either shows an error on the input
 * layout, or starts CheckoutActivity with a true NEW_RETAIL extra and closes this screen.
 */
package com.pridelor.estore.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.shop.CheckoutActivity;

/**
 * Checkout step of a new retail customer's cart: takes the customer's verification code, then
 * goes on to CheckoutActivity with NEW_RETAIL. No op checks the code; it is only required.
 */
public class VerificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_input_verification_code)
    TextInputLayout textInputVerificationCode;
    @BindView(R.id.text_verification_code)
    EditText textVerificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_verification);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @OnClick(R.id.button_verify)
    public void onClickVerify() {
        // Only the length is checked, so a code made only of spaces passes.
        if (textVerificationCode.getText().length() == 0) {
            textInputVerificationCode.setError(getString(R.string.msg_input_required));
            textInputVerificationCode.setErrorEnabled(true);
            return;
        }
        // Turning the error off hides a message left over from an earlier empty attempt.
        textInputVerificationCode.setErrorEnabled(false);
        Intent intent = new Intent(getApplicationContext(), CheckoutActivity.class);
        intent.putExtra("NEW_RETAIL", true);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so Back from
        // checkout skips it.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up gets extra handling; the superclass call still runs for it and for every other
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
