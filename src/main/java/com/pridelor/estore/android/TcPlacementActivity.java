/*
 * Screen for placing an unassigned member under a sponsor and side, in two network steps driven by
 * TcPlacementActivityData. First the user enters an id and presses verify. On success the returned
 * list fills a spinner, the returned name is shown, and the hidden placement controls appear. The
 * verify button then works as a remove button that resets the form. Confirm sends the entered id
 * joined with the chosen spinner item and an L or R side, and on success ends the screen with
 * RESULT_OK. The isIrVerified flag decides which of the two verify behaviours runs.
 */
package com.pridelor.estore.android;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

public class TcPlacementActivity extends BaseActivity {
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textIrId)
    EditText textIrId;

    @BindView(R.id.textInputIrId)
    TextInputLayout textInputIrId;

    @BindView(R.id.labelName)
    TextView labelName;

    @BindView(R.id.textName)
    TextView textName;

    @BindView(R.id.labelTc)
    TextView labelTc;

    @BindView(R.id.spinnerTc)
    Spinner spinnerTc;

    @BindView(R.id.labelPreferredPlacement)
    TextView labelPreferredPlacement;

    @BindView(R.id.radioLeft)
    RadioButton radioLeft;

    @BindView(R.id.radioRight)
    RadioButton radioRight;

    @BindView(R.id.radioGroupPlacement)
    RadioGroup radioGroupPlacement;

    @BindView(R.id.button_confirm)
    TextView buttonConfirm;

    @BindView(R.id.buttonVerify)
    Button buttonVerify;

    /**
     * unassignedId comes from the launching intent's TC_ID extra and userId from saved
     * preferences. Both are passed unchanged to every request.
     */
    private String unassignedId,userId;
    private ProgressDialog mProgressDialog;
    /**
     * False while the id field is editable and the placement controls are hidden; true after a
     * successful verification. onClickVerify toggles it.
     */
    private Boolean isIrVerified=false;
    private TcPlacementActivityData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_placement_world_plan);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        data=new TcPlacementActivityData(this);

        unassignedId = getIntent().getStringExtra("TC_ID");
        SharedPreferences preferences=getSharedPreferences("QNET_PREFERENCES",MODE_PRIVATE);
        // An empty string is used when no IR_ID is stored, and the requests are still sent with
        // it.
        userId = preferences.getString("IR_ID","");

        toolbar.setTitle(getIntent().getStringExtra("TC_NAME"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
        // The placement controls stay hidden until a verification succeeds, so confirm cannot be
        // pressed before the spinner has data.
        hidePlacementSelection();
    }

    private void hidePlacementSelection() {
        labelName.setVisibility(View.GONE);
        textName.setVisibility(View.GONE);
        labelTc.setVisibility(View.GONE);
        spinnerTc.setVisibility(View.GONE);
        labelPreferredPlacement.setVisibility(View.GONE);
        radioGroupPlacement.setVisibility(View.GONE);
        buttonConfirm.setVisibility(View.GONE);
    }

    private void showPlacementSelection() {
        labelName.setVisibility(View.VISIBLE);
        textName.setVisibility(View.VISIBLE);
        labelTc.setVisibility(View.VISIBLE);
        spinnerTc.setVisibility(View.VISIBLE);
        labelPreferredPlacement.setVisibility(View.VISIBLE);
        radioGroupPlacement.setVisibility(View.VISIBLE);
        buttonConfirm.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.buttonVerify)
    public void onClickVerify() {
        // In unverified mode this sends a verification request; in verified mode it reverses what
        // a success did.
        if(!isIrVerified){
            mProgressDialog=new ProgressDialog(this);
            mProgressDialog.setMessage("Processing");
            mProgressDialog.show();

            // The id is passed as typed; TcPlacementActivityData appends its own suffix before
            // sending it.
            data.validateTc(userId, textIrId.getText().toString(), unassignedId, new TcPlacementActivityData.ValidateTcCallback() {
                @Override
                public void onFinish(List<String> tcList, String plan, String name) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(TcPlacementActivity.this, R.layout.item_spinner, tcList);
                    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    // Set before the posted block runs, so a second tap in that gap already takes
                    // the remove branch.
                    isIrVerified=true;
                    // Posting to the spinner runs these view changes on the UI thread, whatever
                    // thread delivered the callback.
                    spinnerTc.post(() -> {
                        textIrId.setEnabled(false);
                        spinnerTc.setAdapter(adapter);
                        textName.setText(name);
                        showPlacementSelection();
                        mProgressDialog.dismiss();
                        // The verify button now reads remove, matching isIrVerified being true.
                        buttonVerify.setText(R.string.remove);
                    });
                }

                @Override
                public void onError(Exception error) {
                    // The message is the raw response body, or the IOException's message on a
                    // network failure. Quotes are stripped before it is translated.
                    Utils.showMessage(coordinatorLayout, WebStringTranslator.translate(TcPlacementActivity.this,error.getMessage().replace("\"", "")));
                    coordinatorLayout.post(()->{
                        mProgressDialog.dismiss();
                    });
                }
            });
        }else{
            // Undoes the success state: the controls are hidden again, the id field is editable,
            // and the label returns to verify. The spinner keeps its old adapter until the next
            // success replaces it.
            spinnerTc.post(() -> {
                hidePlacementSelection();
                isIrVerified=false;
                textIrId.setEnabled(true);
                buttonVerify.setText(R.string.msg_verify);
            });
        }
    }

    @OnClick(R.id.button_confirm)
    public void onClickConfirm() {
        // Nothing is sent when the spinner has no selection, for example when verification
        // returned an empty list.
        if (spinnerTc.getSelectedItem() == null) {
            return;
        }
        String strLeftRight;
        // Any state other than left being checked, including neither button being checked, sends
        // R.
        if (radioLeft.isChecked()) {
            strLeftRight="L";
        } else {
            strLeftRight="R";
        }

        mProgressDialog=new ProgressDialog(this);
        mProgressDialog.setMessage("Processing");
        mProgressDialog.show();

        // The placement id is the typed id followed by the selected item's text, for example A1
        // and 002 give A1002.
        data.placeTc(userId, unassignedId, textIrId.getText().toString() + spinnerTc.getSelectedItem().toString(), strLeftRight, new TcPlacementActivityData.PlaceTcCallback() {
            @Override
            public void onFinish() {
                coordinatorLayout.post(()->{
                    mProgressDialog.dismiss();
                });
                // RESULT_OK tells the caller the placement succeeded. Errors leave the screen open
                // with a short message.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Exception error) {
                Utils.showShortMessage(coordinatorLayout, WebStringTranslator.translate(TcPlacementActivity.this,error.getMessage().replace("\"", "")));
                coordinatorLayout.post(()->{
                    mProgressDialog.dismiss();
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The close icon set in onCreate arrives as android.R.id.home and finishes the screen
            // without a result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
