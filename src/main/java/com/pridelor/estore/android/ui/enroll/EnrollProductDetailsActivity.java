package com.pridelor.estore.android.ui.enroll;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One enrolment product ("PRODUCT"): name and price from the list, its description from the
 * server, and a button that puts it into or takes it out of DataManager.enrollmentProductsInCart.
 */
public class EnrollProductDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutBody)
    ScrollView layoutBody;
    @BindView(R.id.textProductName)
    TextView textProductName;
    @BindView(R.id.textProductPrice)
    TextView textProductPrice;
    @BindView(R.id.textProductDescription)
    TextView textProductDescription;
    @BindView(R.id.buttonCart)
    Button buttonCart;

    private Product mProduct;
    private Subscription mSubscription;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Enrol - Product Details");
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_product_details);
        ButterKnife.bind(this);
        getComponent().inject(this);

        mProduct = Parcels.unwrap(getIntent().getExtras().getParcelable("PRODUCT"));

        toolbar.setTitle(R.string.msg_product_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        textProductName.setText(mProduct.getProdName());
        textProductPrice.setText(String.format("%s %s", mProduct.getCurrency(), Utils.formatNumber(mProduct.getFullPrice())));
        showCartButton();
        loadProductInfo();
    }

    private void loadProductInfo() {
        progressBar.setVisibility(View.VISIBLE);
        mSubscription = mDataManager.getEnrollProductInfo(mProduct.getProdCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    progressBar.setVisibility(View.GONE);
                    if (resp.getProductInfoList() != null && resp.getProductInfoList().size() > 0
                            && resp.getProductInfoList().get(0).getDescription() != null) {
                        textProductDescription.setText(Html.fromHtml(resp.getProductInfoList().get(0).getDescription(), Html.FROM_HTML_MODE_LEGACY));
                    }
                }, error -> {
                    progressBar.setVisibility(View.GONE);
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    private void showCartButton() {
        if (DataManager.enrollmentProductsInCart.contains(mProduct)) {
            buttonCart.setText(R.string.msg_remove_from_cart);
        } else {
            buttonCart.setText(R.string.msg_add_to_cart);
        }
    }

    @OnClick(R.id.buttonCart)
    public void onClickCart() {
        if (DataManager.enrollmentProductsInCart.contains(mProduct)) {
            DataManager.enrollmentProductsInCart.remove(mProduct);
            Utils.showShortMessage(toolbar, R.string.msg_removed_from_cart);
        } else {
            DataManager.enrollmentProductsInCart.add(mProduct);
            Utils.showShortMessage(toolbar, R.string.msg_added_to_cart);
        }
        showCartButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
