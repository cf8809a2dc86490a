/*
 * Shows the product categories offered during enrollment and leads either to a category's
 * products, to a product search, or on to payment. The enrollment data comes from a parcel in the
 * launching intent and is wrapped again into every intent this screen starts. Categories are
 * fetched again on each resume. The cart is held statically on DataManager and decides whether the
 * checkout button and the terms section show. Checkout requires the terms box when the cart has
 * items, skip empties the cart and goes to payment, and back asks for confirmation before
 * returning to login.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.ProductCategory;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnrollProductCategoriesActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewCategories)
    RecyclerView recyclerViewCategories;
    @BindView(R.id.layoutBody)
    NestedScrollView layoutBody;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutConditions)
    View layoutConditions;
    @BindView(R.id.buttonCheckout)
    TextView buttonCheckout;
    @BindView(R.id.checkboxTermsAndConditions)
    CheckBox checkboxTermsAndConditions;
    @BindView(R.id.checkBoxFreeWill)
    CheckBox checkBoxFreeWill;
    /**
     * One adapter is reused across resumes and is cleared before each refill.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Read from the "ENROLLMENT_PARCEL" extra in onCreate and handed on unchanged to each next
     * screen.
     */
    private EnrollmentData mEnrollmentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_catalog);
        // Views can only be bound after setContentView has inflated the layout, and injection must
        // come before showNote because showNote uses mDataManager.
        ButterKnife.bind(this);
        getComponent().inject(this);

        // The launching intent must carry extras holding this key, because getExtras() returns
        // null when there are none.
        mEnrollmentData = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));

        toolbar.setTitle(R.string.msg_enrol);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The note is fetched once per creation, not on every resume.
        showNote();
    }

    private void showNote() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the dialog has to be built.
        mDataManager.getEnrollNote()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {

                    // The server message goes through WebStringTranslator with this activity as
                    // context before it is shown.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EnrollProductCategoriesActivity.this)
                            .setMessage(WebStringTranslator.translate(EnrollProductCategoriesActivity.this, resp.getTable1().getDisplayMessage()))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                            });
                    alertDialog.create().show();
                }, error -> {

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Enrol - Product Categories");

        // The cart is static, so products added on later screens are counted when the user comes
        // back here; with an empty cart, both checkout and the conditions section are hidden.
        if (DataManager.enrollmentProductsInCart.size() > 0) {
            layoutConditions.setVisibility(View.VISIBLE);
            buttonCheckout.setVisibility(View.VISIBLE);
        } else {
            layoutConditions.setVisibility(View.GONE);
            buttonCheckout.setVisibility(View.GONE);
        }

        // Called on every resume, so the list is rebuilt each time the screen returns to the
        // front.
        getProductCategories();

    }

    private void getProductCategories() {
        showProgress();
        // The subscription is kept in the static App.subs.
        App.subs = mDataManager.getEnrollProductCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    hideProgress();
                    // Clearing first keeps repeated resumes from adding the categories a second
                    // time.
                    adapter.clear();

                    for (int i = 0 ; i < resp.getProductCategory().size() ; i++) {
                        ProductCategory productCategory = resp.getProductCategory().get(i);
                        // The description is translated in place on the model, so both the row
                        // text and the TITLE extra passed on click carry the translated text.
                        productCategory.setDescription(WebStringTranslator.translate(EnrollProductCategoriesActivity.this, productCategory.getDescription()));
                        adapter.add(new EnrollProductCategoryItem(resp.getProductCategory().get(i)));
                    }
                    // Opens the products of the tapped category; returning true marks the click as
                    // handled.
                    adapter.withOnClickListener((v, adapter, item, position) -> {
                        ProductCategory productCategory = ((EnrollProductCategoryItem) item).getItem();

                        Intent intent = new Intent(getApplicationContext(), EnrollProductsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                        intent.putExtras(bundle);
                        intent.putExtra("TITLE", productCategory.getDescription());
                        intent.putExtra("PRODUCT_CATEGORY_ID", productCategory.getCategoryId());
                        startActivity(intent);
                        return true;
                    });
                    recyclerViewCategories.setAdapter(adapter);
                    // This runs on every resume; add the divider only once
                    if (recyclerViewCategories.getItemDecorationCount() == 0) {
                        recyclerViewCategories.addItemDecoration(new HorizontalDividerItemDecoration
                                .Builder(this)
                                .size(1)
                                .color(ContextCompat.getColor(this,R.color.colorDivider))
                                .build());
                    }
                    // A new vertical layout manager is set on each load.
                    recyclerViewCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                }, error -> {
                    hideProgress();
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * The spinner and the body are toggled together, so only one of them shows at a time.
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        layoutBody.setVisibility(View.GONE);
    }

    private void hideProgress() {
        layoutBody.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_enroll_product_category, menu);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.app_bar_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String productId) {

                Utils.showLoading(EnrollProductCategoriesActivity.this);
                mDataManager.searchEnrollProducts(productId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {
                            Utils.dismissLoading(EnrollProductCategoriesActivity.this);

                            Intent intent = new Intent(getApplicationContext(), EnrollProductsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                            intent.putExtras(bundle);
                            intent.putExtra("IS_SEARCH", true);
                            startActivity(intent);

                        }, error -> {
                            Utils.dismissLoading(EnrollProductCategoriesActivity.this);
                            error.printStackTrace();
                            // Any failure of the search, whatever its cause, is reported as no
                            // products found.
                            Utils.showMessage(toolbar, R.string.no_products_found_without_previous);
                        });

                // Returning false lets SearchView carry out its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String param) {
                // Nothing happens while typing; a search runs only on submit.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.skip:
                // Skipping empties the static cart first, so the payment screen gets no products
                // from this step.
                DataManager.enrollmentProductsInCart.clear();

                Intent intent = new Intent(getApplicationContext(), EnrollPaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        // The superclass is still called after home or skip has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; only Yes leaves, returning to login.
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_enrollment)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // With CLEAR_TOP, a LoginActivity already on the back stack is brought forward
                    // and the enrollment screens above it are removed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    @OnClick(R.id.buttonCheckout)
    public void onViewClicked() {
        // When the check passes, a reminder is shown and only its OK button moves on to payment.
        if (!hasErrors()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.important_reminder)
                    .setMessage(R.string.enrollPurchaseReminder)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent intent = new Intent(getApplicationContext(), EnrollPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    })
                    .show();
        } else {
            Utils.showMessage(toolbar, R.string.enrollment_agreement);
        }
    }

    /**
     * True only when the cart has items and the terms box is unchecked; for example 2 items with
     * the box unchecked gives true and shows the agreement message, while an empty cart always
     * passes.
     */
    private Boolean hasErrors() {
        return DataManager.enrollmentProductsInCart.size() > 0 &&
                !checkboxTermsAndConditions.isChecked();
    }
    @OnClick(R.id.textTermsAndConditions)
    public void onClickTermsAndConditions() {
        Utils.showShortMessage(toolbar, R.string.msg_loading_terms_n_conditions);

        List<Product> products = new ArrayList<Product>();
        // The terms request is built from a copy of the static cart.
        products.addAll(DataManager.enrollmentProductsInCart);

        // Each product adds "code;1;categoryId", with ";" between products and none at the end;
        // products A in category 5 and B in category 7 give "A;1;5;B;1;7". The quantity is always
        // written as 1.
        StringBuilder catalogNumbers = new StringBuilder();

        for (int i = 0 ; i < products.size() ; i++) {
            catalogNumbers.append(products.get(i).getProdCode());
            catalogNumbers.append(";");
            catalogNumbers.append("1");
            catalogNumbers.append(";");
            catalogNumbers.append(products.get(i).getCategoryId());

            if (i + 1 < products.size()) {
                catalogNumbers.append(";");
            }
        }

        mDataManager.getEnrollmentTermsAndConditions(catalogNumbers.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Only the first entry of the returned terms list is shown.
                    new AlertDialog.Builder(EnrollProductCategoriesActivity.this)
                            .setTitle(R.string.msg_terms_and_conditions)
                            .setMessage(resp.getTermsAndConditionsList().get(0).getTnc())
                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }, error -> {
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

}
