/*
 * Shows a declaration that the user must accept before going on to payment. The header, HTML body
 * and button labels all come from Intent extras, and a loader hides the body while they are filled
 * in. Agreeing saves the declaration through DataManager with the stored IR_ID and, on success,
 * opens PaymentOptionsActivity with flags derived from the ORDER_LIST extra. Disagreeing goes
 * back.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.network.response.SaveIrDeclarationResp;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopIrDeclarationActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textHeader)
    TextView textHeader;
    @BindView(R.id.textContent)
    WebView textContent;
    @BindView(R.id.btnAgree)
    TextView btnAgree;
    @BindView(R.id.btnDisagree)
    TextView btnDisagree;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutBody)
    NestedScrollView layoutBody;

    /**
     * Shared preferences store, opened in onCreate and read again when Agree is pressed.
     */
    private SharedPreferences preferences;
    /**
     * ORDER_LIST extra, read once in onCreate and scanned in startPaymentOption.
     */
    private String orderList;
    private Subscription irDeclarationSubscription;

    /**
     * Extra keys that callers use to pass the header, the HTML content and the two button labels.
     */
    public static final String HEADER = "HEADER";
    public static final String CONTENT = "CONTENT";
    public static final String TXT_AGREE = "TXT_AGREE";
    public static final String TXT_DISAGREE = "TXT_DISAGREE";
    Boolean isNewRetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_ir_declaration);
        ButterKnife.bind(this);
        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        isNewRetail = getIntent().getBooleanExtra("NEW_RETAIL", false);

        toolbar.setTitle(R.string.ir_declaration);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The loader is shown here and hidden at the end of setupIrDeclaration, so the body only
        // appears once it is filled.
        if (getIntent() != null) {
            orderList = getIntent().getStringExtra("ORDER_LIST");
            showLoader(true);
            setupIrDeclaration();
        }
    }

    @OnClick(R.id.btnAgree)
    public void onAgree() {
        // save ir declaration
        showLoader(true);
        // Sends the IR_ID from preferences, or an empty string if none is saved.
        Observable<SaveIrDeclarationResp> observableIrDeclaration = mDataManager.saveIrDeclaration(preferences.getString("IR_ID", ""));
        irDeclarationSubscription = observableIrDeclaration.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    showLoader(false);
                    startPaymentOption();
                }, error -> {
                    showLoader(false);
                    error.printStackTrace();
                    // On failure the loader is removed, so the body and the Agree button show
                    // again for a retry.
                    Utils.showMessage(toolbar, error.getMessage());
                    showLoader(false);
                });
    }

    @OnClick(R.id.btnDisagree)
    public void onDisAgree() {
        // Disagree behaves exactly like the back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (irDeclarationSubscription != null && !irDeclarationSubscription.isUnsubscribed()) {
            irDeclarationSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void setupIrDeclaration(){
        textHeader.setText(getIntent().getStringExtra(HEADER));
        try{
            // A null base URL with an explicit UTF-8 MIME type renders the CONTENT extra as HTML.
            // Any exception is printed, and the button labels below are still set.
            textContent.loadDataWithBaseURL(null, getIntent().getStringExtra(CONTENT), "text/html; charset=utf-8", "utf-8", null);
        }catch(Exception e){
            e.printStackTrace();
        }
        btnAgree.setText(getIntent().getStringExtra(TXT_AGREE));
        btnDisagree.setText(getIntent().getStringExtra(TXT_DISAGREE));

        showLoader(false);
    }
    private void startPaymentOption() {
        Intent intent = new Intent(getApplicationContext(),PaymentOptionsActivity.class);
        // This is a substring check: ORDER_LIST text containing any of the four codes sets
        // HAS_REPEAT_PRODUCT. For example, "6020000,7000000" gives true and "7000000" gives false.
        if(orderList.contains("6010000") || orderList.contains("6020000") || orderList.contains("6030000") || orderList.contains("6040000")) {
            intent.putExtra("HAS_REPEAT_PRODUCT", true);
        } else {
            intent.putExtra("HAS_REPEAT_PRODUCT", false);
        }
        intent.putExtra("NEW_RETAIL", isNewRetail);
        startActivity(intent);
    }

    /**
     * Shows either the progress bar or the body, never both at once.
     */
    public void showLoader(boolean isShow){
        if(isShow){
            layoutBody.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }

}
