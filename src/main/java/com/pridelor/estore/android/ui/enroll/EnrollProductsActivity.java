package com.pridelor.estore.android.ui.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The enrolment products of one category ("PRODUCT_CATEGORY_ID"), or the last search result
 * ("IS_SEARCH", read from DataManager.temporaryProducts). A row shows name, price and whether the
 * product is in DataManager.enrollmentProductsInCart; tapping it opens the product details, where
 * it is added or removed.
 */
public class EnrollProductsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.listProducts)
    ListView listProducts;

    private EnrollmentData mEnrollmentData;
    private List<Product> mProducts = new ArrayList<>();
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_products);
        ButterKnife.bind(this);
        getComponent().inject(this);

        mEnrollmentData = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));

        if (getIntent().getStringExtra("TITLE") != null) {
            toolbar.setTitle(getIntent().getStringExtra("TITLE"));
        } else {
            toolbar.setTitle(R.string.msg_enrol);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        listProducts.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getApplicationContext(), EnrollProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
            bundle.putParcelable("PRODUCT", Parcels.wrap(mProducts.get(position)));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        if (getIntent().getBooleanExtra("IS_SEARCH", false)) {
            // The categories screen ran the search and left its result here.
            mProducts = new ArrayList<>(DataManager.temporaryProducts);
        } else {
            loadProducts(getIntent().getStringExtra("PRODUCT_CATEGORY_ID"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Enrol - Products");
        // The details screen changes the cart, so the rows are redrawn on return.
        showProducts();
    }

    private void loadProducts(String categoryId) {
        progressBar.setVisibility(View.VISIBLE);
        listProducts.setVisibility(View.GONE);
        mSubscription = mDataManager.getEnrollProductList(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    progressBar.setVisibility(View.GONE);
                    listProducts.setVisibility(View.VISIBLE);
                    mProducts = resp.getProducts() != null ? resp.getProducts() : new ArrayList<>();
                    if (mProducts.size() == 0) {
                        Utils.showMessage(toolbar, R.string.no_products_found);
                    }
                    showProducts();
                }, error -> {
                    progressBar.setVisibility(View.GONE);
                    listProducts.setVisibility(View.VISIBLE);
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    private void showProducts() {
        ArrayList<String> rows = new ArrayList<>();
        for (Product product : mProducts) {
            StringBuilder row = new StringBuilder();
            row.append(product.getProdName())
                    .append("\n")
                    .append(product.getCurrency())
                    .append(" ")
                    .append(Utils.formatNumber(product.getFullPrice()));
            if (DataManager.enrollmentProductsInCart.contains(product)) {
                row.append("\n").append(getString(R.string.msg_in_cart));
            }
            rows.add(row.toString());
        }
        listProducts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
