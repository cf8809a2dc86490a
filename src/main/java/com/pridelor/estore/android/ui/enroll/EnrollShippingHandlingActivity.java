/*
 * Lets the user choose between delivery to an address and pickup, shown as tabs in a ViewPager,
 * and returns the updated enrollment to the caller. onCreate unwraps the enrollment from the
 * intent, gives both fragments the same extras as arguments, and builds the pager. The tabs depend
 * on the purchase details' hasDelivery and hasPickup flags. Pressing Up reads the fragment on the
 * selected tab, sets the delivery option ("DELIVER" or "PICKUP") and, for pickup, the pickup code,
 * then sets RESULT_OK with the wrapped enrollment and finishes.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.model.EnrollPickupOption;
import com.pridelor.estore.android.ui.base.BaseActivity;

import org.parceler.Parcels;

public class EnrollShippingHandlingActivity extends BaseActivity {

    /**
     * Read by the pager adapter for its count, items and titles, so it must be set before
     * setAdapter is called.
     */
    private EnrollmentData data;
    /**
     * Points first to the instance made in the constructor and then to whatever instance the pager
     * actually attaches.
     */
    private EnrollShippingDeliveryFragment deliveryFragment;
    private EnrollShippingPickupFragment pickupFragment;
    private ShippingPagerAdapter adapter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    /**
     * Both fragments are created together with the activity. The pager adapter points the fields
     * at the instances it attaches, so the pager and the Up handler work on the same instances.
     */
    public EnrollShippingHandlingActivity() {
        deliveryFragment = new EnrollShippingDeliveryFragment();
        pickupFragment = new EnrollShippingPickupFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_shipping_handling);
        ButterKnife.bind(this);

        // The intent extras must contain "ENROLLMENT_PARCEL"; the same bundle becomes both
        // fragments' arguments.
        data = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));

        // Arguments are set before the pager adds the fragments; the delivery fragment unwraps the
        // enrollment from them in onCreateView.
        deliveryFragment.setArguments(getIntent().getExtras());
        pickupFragment.setArguments(getIntent().getExtras());

        toolbar.setTitle(R.string.shippingHandling);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        adapter = new ShippingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // An initial tab is chosen only when both tabs exist; a pickup default selects the second
        // tab. With a single tab the pager stays on position 0.
        if(adapter.getCount() > 1) {
            if(data.getPurchaseDetails().isPickupDefault()) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Handles only the Up button. On tab 0 the fragment may be delivery or pickup depending on the
     * purchase details, so it checks which one is visible. When the delivery form has errors the
     * method returns without setting a result, and the activity stays open with the errors shown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent dataForResultIntent = new Intent();
        Bundle parcel = new Bundle();


        if(item.getItemId() == android.R.id.home) {

            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    if(deliveryFragment.isVisible()) {
                        if(deliveryFragment.inputHasErrors()) {
                            return super.onOptionsItemSelected(item);
                        } else {
                            // The delivery fragment writes the form into its own unwrapped
                            // enrollment, and that object replaces data before the option is set.
                            data = deliveryFragment.getEnrollmentData();
                            data.getPurchaseDetails().setDeliveryOption("DELIVER");

                            parcel.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(data));
                            dataForResultIntent.putExtras(parcel);
                            setResult(RESULT_OK, dataForResultIntent);
                            finish();
                        }

                    } else if(pickupFragment.isVisible()) {
                        // The pickup code comes from the radio button currently checked in the
                        // pickup fragment.
                        EnrollPickupOption pickupOption = pickupFragment.getSelectedOption();

                        data.getPurchaseDetails().setDeliveryOption("PICKUP");
                        data.getPurchaseDetails().setPickupCode(pickupOption.getOptionCode());

                        parcel.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(data));
                        dataForResultIntent.putExtras(parcel);
                        setResult(RESULT_OK, dataForResultIntent);
                        finish();
                    }
                    break;
                // Position 1 exists only when both tabs exist, and getItem always returns the
                // pickup fragment there.
                case 1:
                    EnrollPickupOption pickupOption = pickupFragment.getSelectedOption();

                    data.getPurchaseDetails().setDeliveryOption("PICKUP");
                    data.getPurchaseDetails().setPickupCode(pickupOption.getOptionCode());

                    parcel.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(data));
                    dataForResultIntent.putExtras(parcel);
                    setResult(RESULT_OK, dataForResultIntent);
                    finish();
                    break;
            }
        }
        // Also reached after finish, and for any menu item other than Up.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the pages: delivery first when available, then pickup.
     */
    private class ShippingPagerAdapter extends FragmentStatePagerAdapter {

        public ShippingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The fragment returned here may be one restored by the FragmentManager rather than the
         * one from getItem, so the activity's fields are updated so that the Up handler reads the
         * attached instances.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof EnrollShippingDeliveryFragment) {
                deliveryFragment = (EnrollShippingDeliveryFragment) item;
            } else if (item instanceof EnrollShippingPickupFragment) {
                pickupFragment = (EnrollShippingPickupFragment) item;
            }
            return item;
        }

        /**
         * Position 0 is delivery when hasDelivery is true, otherwise pickup; position 1 is always
         * pickup. For example, with hasDelivery false and hasPickup true, getCount is 1 and
         * position 0 gives the pickup fragment. If neither flag is set, position 0 falls through
         * to the pickup fragment.
         */
        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    if(data.getPurchaseDetails().hasDelivery()) {
                        return deliveryFragment;
                    } else if(data.getPurchaseDetails().hasPickup()) {
                        return pickupFragment;
                    }
                    break;
                case 1:
                    return pickupFragment;
                default:
                    return null;
            }
            return pickupFragment;
        }

        /**
         * One page per available option, so the count ranges from 0 to 2.
         */
        @Override
        public int getCount() {
            int count = 0;
            if(data.getPurchaseDetails().hasDelivery()) {
                count += 1;
            }
            if(data.getPurchaseDetails().hasPickup()) {
                count += 1;
            }
            return count;
        }

        /**
         * Follows the same position rules as getItem so each tab label matches its page.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            switch(position) {
                case 0:
                    if(data.getPurchaseDetails().hasDelivery()) {
                        return getString(R.string.deliverToAddress);
                    } else if(data.getPurchaseDetails().hasPickup()) {
                        return getString(R.string.pickupAt);
                    }
                    return getString(R.string.deliverToAddress);
                case 1:
                    return getString(R.string.pickupAt);
            }
            return super.getPageTitle(position);
        }
    }
}
