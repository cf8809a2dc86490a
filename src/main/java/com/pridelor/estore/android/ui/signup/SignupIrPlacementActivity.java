/*
 * Lets the prospect pick a TC extension from a spinner and a left or right placement, then sends
 * both through DataManager.signupSavePlacement and opens the package step. onStart fills the
 * spinner from the static DataManager.sSignupTcExtensions list. The Next menu item runs the save
 * under the shared App.isBusy flag, with the same loading dialog and error display as the
 * information step. onDestroy cancels a pending save and clears the dialog and the flag itself,
 * because cancelled callbacks never run.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignupIrPlacementActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Its selected item's text is the extension value that gets saved.
     */
    @BindView(R.id.spinner_tc_extensions)
    Spinner spinnerTcExtensions;

    @BindView(R.id.radio_button_left)
    RadioButton radioButtonLeft;

    /**
     * Kept so that onDestroy can cancel a save still in flight.
     */
    private Subscription mPlacementSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_ir_placement);
        ButterKnife.bind(this);
        getComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(SignupIrPlacementActivity.this, "Signup Prospect - IR Placement");
    }

    @Override
    protected void onStart() {
        super.onStart();

        toolbar.setTitle(R.string.msg_signup_prospect);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A new adapter is built on each start from the current static list, using the application
        // context, with one layout for the closed spinner and another for the drop-down rows.
        ArrayAdapter adapterTcExtensions = new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.item_spinner,
                DataManager.sSignupTcExtensions);
        adapterTcExtensions.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerTcExtensions.setAdapter(adapterTcExtensions);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signup_ir_placement, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.next:
                // Only a checked left button gives "LEFT"; any other state, including no choice at
                // all, is sent as "RIGHT".
                String placement = "RIGHT";
                if (radioButtonLeft.isChecked()) {
                    placement = "LEFT";
                }

                // This step has no field validation; the shared busy flag is its only guard.
                if (!App.isBusy) {
                    App.isBusy = true;

                    Utils.showLoading(this);
                    Utils.showShortMessage(toolbar, R.string.msg_processing);
                    // Needs at least one extension in the list, because with no items
                    // getSelectedItem returns null before toString is called on it.
                    mPlacementSubscription = mDataManager.signupSavePlacement(spinnerTcExtensions
                            .getSelectedItem()
                            .toString(), placement)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp -> {
                                Utils.dismissLoading(SignupIrPlacementActivity.this);
                                App.isBusy = false;

                                Intent intent = new Intent(getApplicationContext(), SignupPackageActivity.class);
                                startActivity(intent);
                                // finish drops this step, so pressing back on the package screen
                                // skips it.
                                finish();
                            }, e -> {
                                Utils.dismissLoading(SignupIrPlacementActivity.this);
                                App.isBusy = false;

                                e.printStackTrace();
                                Utils.showMessage(toolbar, e.getMessage());
                            });

                } else {
                    Utils.showBusyMessage(toolbar);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The snackbar's Yes action is the only way out by back; ignoring it keeps the user on
        // this step.
        Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT)
                .setAction(R.string.yes, view -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops both callbacks, so the dialog and busy flag they would reset are
        // reset here instead.
        if (mPlacementSubscription != null && !mPlacementSubscription.isUnsubscribed()) {
            mPlacementSubscription.unsubscribe();
            Utils.dismissLoading(this);
            App.isBusy = false;
        }
        super.onDestroy();
    }
}
