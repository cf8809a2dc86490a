/*
 * Lets the user choose pickup, home delivery or delivery to a retail customer, then returns the
 * choice to the calling screen. onCreate reads the static cart, address and pickup-option lists on
 * DataManager. It hides the delivery or pickup controls when the matching cart list is empty, sums
 * per-cart shipping fees into two cost labels and fills a branch spinner. Radio clicks go through
 * onClick, which keeps the three buttons mutually exclusive and records the option string, while
 * the spinner listener records the branch position. The toolbar Up button packs both into a
 * RESULT_OK intent and finishes.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.RetailCustomerSelectionActivity;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionsActivity extends BaseActivity {
    /**
     * Index into DataManager.sPickupOptions, because the spinner list below is built in the same
     * order; it stays 0 until the spinner reports a selection.
     */
    private int selectedPickupOptionPosition;
    /**
     * Localized option label sent back as SELECTED_DELIVERY_OPTION; only pickupSelected and
     * deliverSelected assign it.
     */
    private String selectedDeliveryOption;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_pickup)
    RadioButton pickup;
    @BindView(R.id.radio_deliver)
    RadioButton deliver;
    @BindView(R.id.radio_deliver_to_retail)
    RadioButton deliverToRetail;
    @BindView(R.id.text_delivery_cost_value)
    TextView textDeliveryCostValue;
    @BindView(R.id.text_contact_value)
    TextView textContactValue;
    @BindView(R.id.text_email_value)
    TextView textEmailValue;
    @BindView(R.id.text_address_value)
    TextView textAddressValue;
    @BindView(R.id.text_zip_code_value)
    TextView textZipCodeValue;
    @BindView(R.id.text_phone_number_value)
    TextView textPhoneNumberValue;
    @BindView(R.id.text_pickup_cost_value)
    TextView textPickupCostValue;
    @BindView(R.id.spinner_branches)
    Spinner spinnerBranches;
    @BindView(R.id.text_will_pick_up)
    TextView textWillPickUp;
    @BindView(R.id.text_deliver_to_address)
    TextView textDeliverToAddress;
    @BindView(R.id.text_contact)
    TextView textContact;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_zip_code)
    TextView textZipCode;
    @BindView(R.id.text_phone_number)
    TextView textPhoneNumber;

    /**
     * One handler serves all three radio buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.radio_pickup, R.id.radio_deliver, R.id.radio_deliver_to_retail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_pickup:
                pickupSelected();
                break;
            case R.id.radio_deliver:
                deliverSelected();
                break;
            case R.id.radio_deliver_to_retail:
                // The retail choice unchecks the other two buttons by hand but leaves
                // selectedDeliveryOption unchanged. It opens the customer picker with
                // startActivity, so no result comes back to this screen.
                deliverToRetail.setChecked(true);
                deliver.setChecked(false);
                pickup.setChecked(false);
                startActivity(new Intent(getApplicationContext(), RetailCustomerSelectionActivity.class));
                break;
        }
    }

    /**
     * Unchecks the sibling buttons explicitly, since they are toggled one by one here rather than
     * through a shared group, and stores the pickup label.
     */
    private void pickupSelected() {
        pickup.setChecked(true);
        deliver.setChecked(false);
        deliverToRetail.setChecked(false);
        selectedDeliveryOption = getString(R.string.pickup);
    }

    private void deliverSelected() {
        deliver.setChecked(true);
        pickup.setChecked(false);
        deliverToRetail.setChecked(false);
        selectedDeliveryOption = getString(R.string.deliver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_options);
        ButterKnife.bind(this);

        // With no shipping carts, the deliver option, the whole address block and the delivery
        // cost are hidden. Otherwise DataManager.sShippingAddress is read and must be non-null.
        if (DataManager.sShippingCarts.size() == 0) {
            deliver.setVisibility(View.GONE);

            textContactValue.setVisibility(View.GONE);
            textEmailValue.setVisibility(View.GONE);
            textAddressValue.setVisibility(View.GONE);
            textZipCodeValue.setVisibility(View.GONE);
            textPhoneNumberValue.setVisibility(View.GONE);

            textDeliverToAddress.setVisibility(View.GONE);
            textContact.setVisibility(View.GONE);
            textEmail.setVisibility(View.GONE);
            textAddress.setVisibility(View.GONE);
            textZipCode.setVisibility(View.GONE);
            textDeliveryCostValue.setVisibility(View.GONE);
            textPhoneNumber.setVisibility(View.GONE);
        } else {
            textContactValue.setText(DataManager.sShippingAddress.getContactName());
            textEmailValue.setText(DataManager.sShippingAddress.getContactEmail());
            // Address, city, state and country are joined with single spaces into one display
            // line.
            String address = DataManager.sShippingAddress.getAddress() + " "
                    + DataManager.sShippingAddress.getCity() + " "
                    + DataManager.sShippingAddress.getState() + " "
                    + DataManager.sShippingAddress.getCountry();
            textAddressValue.setText(address);
            textZipCodeValue.setText(DataManager.sShippingAddress.getZipCode());
            textPhoneNumberValue.setText(DataManager.sShippingAddress.getPhoneNumber());
        }

        // With no pickup carts, only the pickup radio, its cost and its caption are hidden; the
        // branch spinner stays visible.
        if (DataManager.sPickUpCarts.size() == 0) {
            pickup.setVisibility(View.GONE);

            textPickupCostValue.setVisibility(View.GONE);
            textWillPickUp.setVisibility(View.GONE);
        }

        // The caller's extra is compared to the localized deliver label; any other value selects
        // pickup. The selection runs after the hiding above, so the caller decides which button
        // starts checked.
        if (getIntent().getStringExtra("SELECTED_DELIVERY_OPTION").equals(getString(R.string.deliver))) {
            deliverSelected();
        } else {
            pickupSelected();
        }

        // Sums each pickup cart's fee; for example, fees 10.5 and 4.5 give 15.0. The sum is shown
        // unformatted, while the delivery total below goes through Utils.formatNumber.
        Double pickUpFee = 0.0D;
        for (int i = 0; i < DataManager.sPickUpCarts.size(); i++) {
            pickUpFee += Double.valueOf(DataManager.sPickUpCarts.get(i).getShippingFee());
        }
        String pickUpFeeS = getString(R.string.pu_fee) + ": " + pickUpFee;
        textPickupCostValue.setText(pickUpFeeS);

        Double sNH = 0.0D;
        for (int i = 0; i < DataManager.sShippingCarts.size(); i++) {
            sNH += Double.valueOf(DataManager.sShippingCarts.get(i).getShippingFee());
        }
        String deliveryCost = getString(R.string.msg_snh) + ": " + Utils.formatNumber(sNH);
        textDeliveryCostValue.setText(deliveryCost);

        // Spinner rows follow the order of sPickupOptions, so a spinner position maps directly to
        // an index in that list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < DataManager.sPickupOptions.size(); i++) {
            list.add(DataManager.sPickupOptions.get(i).getDisplayText());
        }
        ArrayAdapter adapter = new ArrayAdapter(
                getApplicationContext(),
                R.layout.item_spinner,
                list
        );
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerBranches.setAdapter(adapter);
        spinnerBranches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPickupOptionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Up-navigation is enabled so that onOptionsItemSelected receives android.R.id.home, the
        // only path that sets a result.
        toolbar.setTitle(R.string.msg_delivery_options);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            // The branch position is added only when pickup is checked, so a delivery result
            // carries no SELECTED_PICKUP_OPTION extra.
            if (pickup.isChecked()) {
                intent.putExtra("SELECTED_PICKUP_OPTION", selectedPickupOptionPosition);
            }
            intent.putExtra("SELECTED_DELIVERY_OPTION", selectedDeliveryOption);
            // The result is set before finish so the caller receives it; the super call below
            // still runs after finishing.
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Defers entirely to the platform. Leaving with Back sets no result, so the caller gets the
     * default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
