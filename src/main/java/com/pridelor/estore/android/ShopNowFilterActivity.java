/*
 * Shows a filter screen for the product list held in DataManager, letting the user narrow it by
 * category, price, BV and RSP ranges and a promotion switch, and returns the choice to the caller
 * as a FilterObject. onCreate scans every product for the set of category descriptions (listed as
 * brands) and for each range's bounds. It then places three two-thumb sliders either at those full
 * bounds or, when the intent says the list is not new, at ranges saved in this activity's
 * preferences. Slider listeners keep the previous* fields current, setupBrands builds the brand
 * dialog, and the apply menu action saves those fields and the selection and finishes with
 * RESULT_OK. The brand label's text doubles as the carrier of the brand selection that apply reads
 * back.
 */
package com.pridelor.estore.android;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.objects.FilterObject;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.BrandItem;
import com.pridelor.estore.android.ui.shop.items.ShopNowProductItem;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeSet;

import org.parceler.Parcels;

public class ShopNowFilterActivity extends BaseActivity {

    @BindView(R.id.buttonBrands)
    ImageView buttonBrands;
    @BindView(R.id.checkbox_bv_hide)
    CheckBox checkboxHideBv;
    @BindView(R.id.checkbox_price_hide)
    CheckBox checkboxHidePrice;
    @BindView(R.id.checkbox_rsp_hide)
    CheckBox checkboxHideRsp;
    @BindView(R.id.slider_bv)
    MultiSlider sliderBv;
    @BindView(R.id.slider_price)
    MultiSlider sliderPrice;
    @BindView(R.id.slider_rsp)
    MultiSlider sliderRsp;
    @BindView(R.id.switch_promo)
    Switch switchPromo;
    @BindView(R.id.textBrands)
    TextView textBrands;
    @BindView(R.id.text_bv_maximum)
    TextView textBvMaximum;
    @BindView(R.id.text_bv_minimum)
    TextView textBvMinimum;
    @BindView(R.id.text_bv_sub_header)
    TextView textBvSubHeader;
    @BindView(R.id.text_price_maximum)
    TextView textPriceMaximum;
    @BindView(R.id.text_price_minimum)
    TextView textPriceMinimum;
    @BindView(R.id.text_price_sub_header)
    TextView textPriceSubHeader;
    @BindView(R.id.text_promo_sub_header)
    TextView textPromoSubHeader;
    @BindView(R.id.text_rsp_maximum)
    TextView textRspMaximum;
    @BindView(R.id.text_rsp_minimum)
    TextView textRspMinimum;
    @BindView(R.id.text_rsp_sub_header)
    TextView textRspSubHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Distinct category descriptions from the product list, kept in natural sorted order; the
     * brand dialog lists them in this order, and apply sends all of them when the label reads all.
     */
    private TreeSet<String> brands = new TreeSet<String>();

    /**
     * Bounds start at 999999 and 0 so the first product scanned replaces both. Once a thumb moves,
     * its listener overwrites the matching field, so from then on these hold the chosen range
     * rather than the product bounds.
     */
    private Double minPrice = 999999.0;
    private Double maxPrice = 0.0;
    private Integer minBv = 999999;
    private Integer maxBv = 0;
    private Integer minRsp = 999999;
    private Integer maxRsp = 0;
    
    /**
     * onPromo is what apply sends; the switch listener keeps it equal to the switch state.
     */
    private Boolean onPromo = false;
    /**
     * True means saved selections are ignored and everything starts at full range; reset sets it
     * true for the same effect.
     */
    private Boolean isNewList = false;
    private Boolean isOnPromoFilterEnabled = false;


    private Dialog brandSelectionDialog;
    private SharedPreferences mPreferences;

    /**
     * The ranges that apply saves under the PREVIOUS_* keys and sends in the FilterObject; all are
     * whole numbers, price included.
     */
    private Integer previousMinPrice = 0;
    private Integer previousMaxPrice = 0;
    private Integer previousMinBv = 0;
    private Integer previousMaxBv = 0;
    private Integer previousMinRsp = 0;
    private Integer previousMaxRsp = 0;

    /**
     * Both the brand icon and the brand label open the dialog most recently built by setupBrands.
     */
    @OnClick({R.id.buttonBrands, R.id.textBrands})
    public void onClickBrandSelection() {
        brandSelectionDialog.show();
    }

    /**
     * A ticked box shows the price minimum label, slider and maximum label; an unticked one
     * removes them from the layout with GONE. The sub header stays visible either way, so the
     * chosen range remains readable while collapsed.
     */
    @OnCheckedChanged(R.id.checkbox_price_hide)
    public void onTogglePriceView(CheckBox checkBox) {
        if (checkBox.isChecked()) {

            textPriceMinimum.setVisibility(View.VISIBLE);
            sliderPrice.setVisibility(View.VISIBLE);
            textPriceMaximum.setVisibility(View.VISIBLE);

        } else {

            textPriceMinimum.setVisibility(View.GONE);
            sliderPrice.setVisibility(View.GONE);
            textPriceMaximum.setVisibility(View.GONE);
        }
    }

    /**
     * Same show and hide rule as the price toggle, applied to the BV views.
     */
    @OnCheckedChanged(R.id.checkbox_bv_hide)
    public void onToggleBvView(CheckBox checkBox) {
        if (checkBox.isChecked()) {

            textBvMinimum.setVisibility(View.VISIBLE);
            sliderBv.setVisibility(View.VISIBLE);
            textBvMaximum.setVisibility(View.VISIBLE);

        } else {

            textBvMinimum.setVisibility(View.GONE);
            sliderBv.setVisibility(View.GONE);
            textBvMaximum.setVisibility(View.GONE);
        }
    }

    /**
     * Same show and hide rule as the price toggle, applied to the RSP views.
     */
    @OnCheckedChanged(R.id.checkbox_rsp_hide)
    public void onToggleRspView(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            textRspMinimum.setVisibility(View.VISIBLE);
            sliderRsp.setVisibility(View.VISIBLE);
            textRspMaximum.setVisibility(View.VISIBLE);
        } else {
            textRspMinimum.setVisibility(View.GONE);
            sliderRsp.setVisibility(View.GONE);
            textRspMaximum.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the screen to full ranges with every brand ticked. The bounds are not set back to
     * their starting values first, so each scan keeps the larger of the current max and every
     * product value, and the smaller for each min; after a drag, each bound therefore becomes the
     * wider of the chosen value and the product extreme.
     */
    public void reset() {
        for (int i = 0; i < DataManager.productsList.size(); i++) {

            // Every element of the shared list must be a ShopNowProductItem, or this cast throws.
            final ShopNowProductItem product = (ShopNowProductItem) DataManager.productsList.get(i);

            brands.add(product.getCategoryDescription());

            if (maxPrice < product.getCurrentPrice()) {
                maxPrice = product.getCurrentPrice();
            }

            if (minPrice > product.getCurrentPrice()) {
                minPrice = product.getCurrentPrice();
            }

            if (maxBv < product.getCurrentBv()) {
                maxBv = product.getCurrentBv();
            }

            if (minBv > product.getCurrentBv()) {
                minBv = product.getCurrentBv();
            }

            if (maxRsp < product.getRsp()) {
                maxRsp = product.getRsp();
            }

            if (minRsp > product.getRsp()) {
                minRsp = product.getRsp();
            }
        }

        textBrands.setText(R.string.all);

        // Setting isNewList before setupBrands makes the rebuilt dialog tick every brand and turns
        // the promo switch and its stored flag off.
        isNewList = true;
        setupBrands();

        textBrands.setText(R.string.all);
        // %.0f rounds the price to a whole number before parsing, so 12.7 becomes 13 and 12.4
        // becomes 12. Thumb 1 is the upper end and thumb 0 the lower, matching the listeners in
        // onCreate.
        this.sliderPrice.setMax(Integer.valueOf(String.format(Locale.US, "%.0f", this.maxPrice)));
        this.sliderPrice.setMin(Integer.valueOf(String.format(Locale.US, "%.0f", this.minPrice)));
        this.sliderPrice.getThumb(1).setValue(Integer.valueOf(String.format(Locale.US,"%.0f", this.maxPrice)));
        this.sliderPrice.getThumb(0).setValue(Integer.valueOf(String.format(Locale.US,"%.0f", this.minPrice)));
        this.textPriceMaximum.setText(String.format(Locale.US, "%.0f", this.maxPrice));
        this.textPriceMinimum.setText(String.format(Locale.US, "%.0f", this.minPrice));

        // BV and RSP are already integers, so they go onto the sliders without rounding.
        this.sliderBv.setMax(this.maxBv);
        this.sliderBv.setMin(this.minBv);
        this.sliderBv.getThumb(1).setValue(this.maxBv);
        this.sliderBv.getThumb(0).setValue(this.minBv);
        this.textBvMaximum.setText(String.valueOf(this.maxBv));
        this.textBvMinimum.setText(String.valueOf(this.minBv));

        this.sliderRsp.setMax(this.maxRsp);
        this.sliderRsp.setMin(this.minRsp);
        this.sliderRsp.getThumb(1).setValue(maxRsp);
        this.sliderRsp.getThumb(0).setValue(minRsp);
        this.textRspMaximum.setText(String.valueOf(this.maxRsp));
        this.textRspMinimum.setText(String.valueOf(this.minRsp));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // BindView fields stay null until this bind, so every view access below must come after
        // it.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_filter);
        setSupportActionBar(toolbar);

        if (this.getSupportActionBar() != null) {

            this.getSupportActionBar().setHomeButtonEnabled(true);
            // The up button shows a close icon; onOptionsItemSelected handles it under
            // android.R.id.home.
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getPreferences gives a file private to this activity, so saved ranges, brands and the
        // promo flag are shared only between launches of this screen.
        mPreferences = getPreferences(MODE_PRIVATE);
        // A missing extra counts as a new list.
        isNewList = getIntent().getBooleanExtra("PRODUCT_LIST", true);

        // Registered before setupBrands calls setChecked, so a restored switch state flows through
        // here into onPromo and the sub header. setChecked calls the listener only when the state
        // actually changes, and onPromo is also set to false below for the case where it does not.
        switchPromo.setOnCheckedChangeListener((compoundButton, value) -> {

            onPromo = value;

            if (value) {
                textPromoSubHeader.setText(R.string.yes);
                mPreferences.edit().putBoolean("IS_ON_PROMO_FILTER_ENABLED", true).apply();

            } else {
                textPromoSubHeader.setText(R.string.no);
                mPreferences.edit().putBoolean("IS_ON_PROMO_FILTER_ENABLED", false).apply();

            }

        });

        // The scan starts from the sentinel bounds. With an empty product list they stay as they
        // are, leaving each minimum above its maximum.
        brands = new TreeSet<String>();
        minPrice = 999999.0;
        maxPrice = 0.0;
        minBv= 999999;
        maxBv = 0;
        minRsp = 999999;
        maxRsp = 0;
        onPromo = false;

        // For example, prices 5.0, 12.7 and 8.0 leave minPrice at 5.0 and maxPrice at 12.7.
        for (int i = 0; i < DataManager.productsList.size(); i++) {

            final ShopNowProductItem product = (ShopNowProductItem) DataManager.productsList.get(i);

            brands.add(product.getCategoryDescription());

            if (maxPrice < product.getCurrentPrice()) {
                maxPrice = product.getCurrentPrice();
            }

            if (minPrice > product.getCurrentPrice()) {
                minPrice = product.getCurrentPrice();
            }

            if (maxBv < product.getCurrentBv()) {
                maxBv = product.getCurrentBv();
            }

            if (minBv > product.getCurrentBv()) {
                minBv = product.getCurrentBv();
            }

            if (maxRsp < product.getRsp()) {
                maxRsp = product.getRsp();
            }

            if (minRsp > product.getRsp()) {
                minRsp = product.getRsp();
            }
        }

        // Needs the full brands set and mPreferences, both filled above.
        setupBrands();

        // The label shows all for a new list or when no brands are saved; otherwise it lists the
        // saved names, joined by updateBrandText.
        if (isNewList || mPreferences.getStringSet("SELECTED_BRANDS", new TreeSet<String>()).size() == 0) {
            textBrands.setText(R.string.all);

        } else {

            ArrayList<String> brands = new ArrayList<>();

            brands.addAll(mPreferences.getStringSet("SELECTED_BRANDS", new TreeSet<String>()));

            updateBrandText(brands);
        }

        // These defaults apply only when nothing has been saved yet. The top price is rounded up,
        // so a price of 12.7 gives 13 and the most expensive product stays in range.
        this.previousMinPrice = mPreferences.getInt("PREVIOUS_MIN_PRICE", minPrice.intValue());
        this.previousMaxPrice = mPreferences.getInt("PREVIOUS_MAX_PRICE", (int) Math.ceil(maxPrice));
        // These keys are written only by the apply action, so for a list that is not new the
        // thumbs below return to the last applied ranges.
        this.previousMinBv = mPreferences.getInt("PREVIOUS_MIN_BV", minBv);
        this.previousMaxBv = mPreferences.getInt("PREVIOUS_MAX_BV", maxBv);
        this.previousMinRsp = mPreferences.getInt("PREVIOUS_MIN_RSP", minRsp);
        this.previousMaxRsp = mPreferences.getInt("PREVIOUS_MAX_RSP", maxRsp);
    
        // All three ranges start collapsed. Their views are hidden in pieces through the rest of
        // onCreate, and ticking a range's checkbox shows them again.
        this.textPriceMinimum.setVisibility(View.GONE);
        this.sliderPrice.setVisibility(View.GONE);

        // Slider limits always follow the product bounds, whatever values the thumbs are restored
        // to.
        this.sliderPrice.setMax(Integer.valueOf(String.format(Locale.US, "%.0f", this.maxPrice)));
        this.sliderPrice.setMin(Integer.valueOf(String.format(Locale.US, "%.0f", this.minPrice)));

        this.sliderBv.setMax(this.maxBv);
        this.sliderBv.setMin(this.minBv);

        this.sliderRsp.setMax(this.maxRsp);
        this.sliderRsp.setMin(this.minRsp);

        // Only the upper thumbs are placed here. The previous* values are then seeded from the
        // bounds, so applying without touching a slider sends the full ranges.
        if (isNewList) {

            this.sliderPrice.getThumb(1).setValue(Integer.valueOf(String.format(Locale.US,"%.0f", maxPrice)));
            this.sliderBv.getThumb(1).setValue(this.maxBv);
            this.sliderRsp.getThumb(1).setValue(this.maxRsp);

            this.textPriceMaximum.setText(String.format(Locale.US, "%.0f", maxPrice));
            this.textPriceMinimum.setText(String.format(Locale.US, "%.0f", minPrice));
            this.textBvMaximum.setText(String.valueOf(this.maxBv));
            this.textBvMinimum.setText(String.valueOf(this.minBv));

            this.textRspMaximum.setText(String.valueOf(this.maxRsp));
            this.textRspMinimum.setText(String.valueOf(this.minRsp));

            // The sub header reads "min - max", for example "5 - 13".
            textPriceSubHeader.setText(String.format(Locale.US, "%.0f", this.minPrice) + " - " + String.format(Locale.US, "%.0f", this.maxPrice));
            textBvSubHeader.setText(this.minBv + " - " + this.maxBv);
            textRspSubHeader.setText(this.minRsp + " - " + this.maxRsp);

            // intValue truncates, so a lowest price of 12.7 is sent as 12 and stays in range,
            // while the label above rounds it to 13.
            this.previousMinPrice = this.minPrice.intValue();
            this.previousMaxPrice = (int) Math.ceil(this.maxPrice);
            this.previousMinBv = this.minBv;
            this.previousMaxBv = this.maxBv;
            this.previousMinRsp = this.minRsp;
            this.previousMaxRsp = this.maxRsp;

        } else {

            // Restores the saved ranges; %d prints the stored integers as they are, with no
            // rounding.
            this.sliderPrice.getThumb(1).setValue(this.previousMaxPrice);
            this.sliderPrice.getThumb(0).setValue(this.previousMinPrice);
            this.textPriceMaximum.setText(String.format(Locale.US, "%d", this.previousMaxPrice));
            this.textPriceMinimum.setText(String.format(Locale.US, "%d", this.previousMinPrice));

            this.sliderBv.getThumb(1).setValue(previousMaxBv);
            this.sliderBv.getThumb(0).setValue(this.previousMinBv);
            this.textBvMaximum.setText(String.format(Locale.US, "%d", this.previousMaxBv));
            this.textBvMinimum.setText(String.format(Locale.US, "%d", this.previousMinBv));

            this.sliderRsp.getThumb(1).setValue(this.previousMaxRsp);
            this.sliderRsp.getThumb(0).setValue(this.previousMinRsp);
            this.textRspMaximum.setText(String.format(Locale.US, "%d", this.previousMaxRsp));
            this.textRspMinimum.setText(String.format(Locale.US, "%d", this.previousMinRsp));

            this.textPriceSubHeader.setText(String.format(Locale.US, "%d", this.previousMinPrice) + " - " + String.format(Locale.US, "%d", this.previousMaxPrice));
            this.textBvSubHeader.setText(this.previousMinBv + " - " + this.previousMaxBv);
            this.textRspSubHeader.setText(this.previousMinRsp + " - " + this.previousMaxRsp);
        }

        // A lower price value is taken only while below maxPrice, and an upper one only while
        // above minPrice, where those fields now track the other thumb. With the upper end at 50,
        // dragging the lower thumb to 50 leaves its label and saved value at the last accepted
        // number.
        this.sliderPrice.setOnThumbValueChangeListener((slider, thumb, thumbIndex, value) -> {

            StringBuilder stringBuilder = new StringBuilder();

            switch (thumbIndex) {

                case 0:

                    if (value < maxPrice){
                        // Writing minPrice makes it the current lower end, which the upper thumb's
                        // check compares against.
                        minPrice = Double.valueOf(value);
                        previousMinPrice = value;
                        textPriceMinimum.setText(String.valueOf(value));
                        // The sub header pairs this value with the other thumb's live value.
                        textPriceSubHeader.setText(stringBuilder.append(value).append(" - ").append(slider.getThumb(1).getValue()).toString());
                    }

                    break;

                case 1:

                    if (value > minPrice){
                        maxPrice = Double.valueOf(value);
                        previousMaxPrice = value;
                        textPriceMaximum.setText(String.valueOf(value));
                        textPriceSubHeader.setText(stringBuilder.append(slider.getThumb(0).getValue()).append(" - ").append(value).toString());
                    }

                    break;
            }

        });

        this.textPriceMaximum.setVisibility(View.GONE);
        this.textBvMinimum.setVisibility(View.GONE);
        this.sliderBv.setVisibility(View.GONE);

        // BV thumbs have no ordering check, so every value is stored and shown.
        this.sliderBv.setOnThumbValueChangeListener((slider, thumb, thumbIndex, value) -> {

            StringBuilder stringBuilder = new StringBuilder();

            switch (thumbIndex) {

                case 0:

                    minBv = value;
                    previousMinBv = value;
                    textBvMinimum.setText(String.valueOf(value));
                    textBvSubHeader.setText(stringBuilder.append(value).append(" - ").append(slider.getThumb(1).getValue()).toString());

                    break;

                case 1:

                    maxBv = value;
                    previousMaxBv = value;
                    textBvMaximum.setText(String.valueOf(value));
                    textBvSubHeader.setText(stringBuilder.append(slider.getThumb(0).getValue()).append(" - ").append(value).toString());
                    break;
            }
        });

        this.textBvMaximum.setVisibility(View.GONE);
        this.textRspMinimum.setVisibility(View.GONE);
        this.sliderRsp.setVisibility(View.GONE);

        // RSP thumbs behave like the BV ones, with no ordering check.
        this.sliderRsp.setOnThumbValueChangeListener((slider, thumb, thumbIndex, value) -> {

            StringBuilder stringBuilder = new StringBuilder();

            switch (thumbIndex) {

                case 0:

                    minRsp = value;
                    previousMinRsp = value;
                    textRspMinimum.setText(String.valueOf(value));
                    textRspSubHeader.setText(stringBuilder.append(value).append(" - ").append(slider.getThumb(1).getValue()).toString());

                    break;

                case 1:

                    maxRsp = value;
                    previousMaxRsp = value;
                    textRspMaximum.setText(String.valueOf(value));
                    textRspSubHeader.setText(stringBuilder.append(slider.getThumb(0).getValue()).append(" - ").append(value).toString());

                    break;

            }
        });

        this.textRspMaximum.setVisibility(View.GONE);
    }


    /**
     * Builds the brand dialog from the sorted brands set and chooses which items start ticked. It
     * also syncs the promo switch, following the same new-or-restored rule. A fresh dialog is
     * created on each call, replacing the previous one.
     */
    private void setupBrands() {

        final ArrayList<String> brandList = new ArrayList<>();

        brandList.addAll(brands);

        final ArrayList<BrandItem> brands = new ArrayList<>();

        // A new list ticks every brand and stores the promo flag as off, so the switch starts
        // unchecked.
        if (isNewList) {

            for (int i = 0; i < brandList.size(); i++) {
                brands.add(new BrandItem(brandList.get(i), true));
            }

            mPreferences.edit().putBoolean("IS_ON_PROMO_FILTER_ENABLED", false).apply();
            isOnPromoFilterEnabled = false;
            switchPromo.setChecked(false);

        } else {

            TreeSet<String> tempBrandSet = new TreeSet<String>();

            // An empty saved set means no restriction, so every brand is ticked.
            if (mPreferences.getStringSet("SELECTED_BRANDS", new TreeSet<String>()).size() == 0) {

                textBrands.setText(R.string.all);

                for (int i = 0; i < brandList.size(); i++) {
                    brands.add(new BrandItem(brandList.get(i), true));
                }
            } else {

                // Only saved names still present in the list end up ticked; saved names with no
                // matching product are not shown.
                tempBrandSet.addAll(mPreferences.getStringSet("SELECTED_BRANDS", new TreeSet<String>()));

                for (int i = 0; i < brandList.size(); i++) {
                    if (tempBrandSet.contains(brandList.get(i))) {
                        brands.add(new BrandItem(brandList.get(i), true));
                    } else {
                        brands.add(new BrandItem(brandList.get(i), false));
                    }
                }
            }

            // Unlike the new-list path, the stored promo flag is restored here; the switch
            // listener then copies it into onPromo.
            isOnPromoFilterEnabled = mPreferences.getBoolean("IS_ON_PROMO_FILTER_ENABLED", false);
            switchPromo.setChecked(isOnPromoFilterEnabled);
        }

        View parentView = getLayoutInflater().inflate(R.layout.dialog_brand_selection, null);

        RecyclerView brandRecycler = (RecyclerView) parentView.findViewById(R.id.recyclerBrands);

        FastItemAdapter<BrandItem> fastAdapter = new FastItemAdapter<>();
        fastAdapter.add(brands);
        brandRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        brandRecycler.setAdapter(fastAdapter);

        // Cancel only closes the dialog. Confirm collects the names of ticked items in sorted
        // order.
        brandSelectionDialog = new AlertDialog.Builder(this)
                .setView(parentView)
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                })
                .setPositiveButton(R.string.msg_confirm, (dialogInterface, i) -> {
                    TreeSet<String> selectedBrands = new TreeSet<String>();
                    for (int j = 0; j < fastAdapter.getItemCount(); j++) {
                        if (fastAdapter.getItem(j).isBrandSelected()) {
                            selectedBrands.add(fastAdapter.getItem(j).getBrandName());
                        }
                    }

                    // When every brand or no brand is ticked, only the label changes to all. The
                    // stored set is cleared later by apply.
                    if (selectedBrands.size() == fastAdapter.getItemCount() || selectedBrands.isEmpty()) {
                        textBrands.setText(R.string.all);
                    } else {
                        // A partial selection is stored right away, before apply, so the next
                        // launch with a list that is not new restores it even if this screen is
                        // closed without applying.
                        mPreferences.edit().putStringSet("SELECTED_BRANDS", selectedBrands).apply();
                        ArrayList<String> brands1 = new ArrayList<>();
                        brands1.addAll(selectedBrands);
                        updateBrandText(brands1);
                    }
                })
                .create();

    }

    /**
     * Joins names with a comma and a space, so A and B give "A, B", and an empty list gives an
     * empty label. Apply splits on the same separator to read the selection back.
     */
    private void updateBrandText(ArrayList<String> brands) {

        StringBuilder stringBuilder = new StringBuilder();

        for (int j = 0; j < brands.size(); j++) {
            stringBuilder.append(brands.get(j));
            if (j + 1 < brands.size()) {
                stringBuilder.append(", ");
            }
        }

        textBrands.setText(stringBuilder.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The handler below expects the inflated menu to provide items with the ids apply and
        // clear.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        switch (itemId) {

            case android.R.id.home:

                // Finishing without setResult returns the default cancelled result, and no ranges
                // are saved.
                finish();
                break;

            case R.id.apply:

                ArrayList<String> selectedBrands = new ArrayList<>();
                // The label is the source of the brand selection. A label reading all sends every
                // known brand and stores an empty set, which later launches read as no
                // restriction.
                if (textBrands.getText().toString().equals(getString(R.string.all))){

                    selectedBrands.addAll(brands);
                    
                    mPreferences.edit()
                            .putStringSet("SELECTED_BRANDS", new TreeSet<String>())
                            .putInt("PREVIOUS_MIN_PRICE", previousMinPrice)
                            .putInt("PREVIOUS_MAX_PRICE", previousMaxPrice)
                            .putInt("PREVIOUS_MIN_BV", previousMinBv)
                            .putInt("PREVIOUS_MAX_BV",previousMaxBv)
                            .putInt("PREVIOUS_MIN_RSP", previousMinRsp)
                            .putInt("PREVIOUS_MAX_RSP",previousMaxRsp)
                            .apply();

                } else {

                    // Otherwise the label is split back into names, so "A, B" gives A and B.
                    selectedBrands = new ArrayList<>(Arrays.asList(textBrands.getText().toString().split(", ")));
                    mPreferences.edit()
                            .putInt("PREVIOUS_MIN_PRICE", previousMinPrice)
                            .putInt("PREVIOUS_MAX_PRICE", previousMaxPrice)
                            .putInt("PREVIOUS_MIN_BV", previousMinBv)
                            .putInt("PREVIOUS_MAX_BV",previousMaxBv)
                            .putInt("PREVIOUS_MIN_RSP", previousMinRsp)
                            .putInt("PREVIOUS_MAX_RSP",previousMaxRsp)
                            .apply();
                }

                // Price bounds travel as doubles made from the whole-number saved values; onPromo
                // is the live switch state.
                FilterObject filterObject = new FilterObject(selectedBrands, this.previousMinPrice.doubleValue(), this.previousMaxPrice.doubleValue(),
                        this.previousMinBv, this.previousMaxBv,
                        this.previousMinRsp,this.previousMaxRsp, onPromo);

                Bundle bundle = new Bundle();
                // Parceler wraps the object under PARCEL_FILTER, and the caller reads it from the
                // result intent that comes back with RESULT_OK.
                bundle.putParcelable("PARCEL_FILTER", Parcels.wrap(filterObject));

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.clear:
                // Clear restores the full ranges and every brand but keeps the screen open.
                reset();
                break;
        }

        // Every item, including ones not matched above, is reported as handled.
        return true;
    }
}
