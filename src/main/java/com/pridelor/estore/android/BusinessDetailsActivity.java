/*
 * Shows one business update, chosen by the BUSINESS_UPDATE_INDEX intent extra. The screen starts
 * with a spinner and the content hidden, fetches the details through DataManager on the io
 * scheduler and fills title, date, HTML body and thumbnail on the main thread. It then reveals the
 * content and sends a view event to analytics. The subscription is kept so onDestroy can cancel a
 * request that is still running.
 */
package com.pridelor.estore.android;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rootLayout)
    ViewGroup rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.imageThumbnail)
    ImageView imageThumbnail;
    @BindView(R.id.textBody)
    WebView textBody;

    private App app;
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_details);
        // Views must be bound before showLoading touches them, and the DataManager must be
        // injected before loadBusinessDetails uses it.
        ButterKnife.bind(this);
        getComponent().inject(this);

        app = (App) getApplication();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // -1 is the fallback when the extra is missing, which loadBusinessDetails treats as having
        // nothing to load.
        Integer businessUpdateIndex = getIntent().getIntExtra("BUSINESS_UPDATE_INDEX", -1);
        showLoading();
        loadBusinessDetails(businessUpdateIndex);
    }

    private void showLoading() {
        rootLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void loadBusinessDetails(Integer businessUpdateIndex) {
        // With no index, no request is made; the spinner is hidden and a message shown, and the
        // content area stays hidden.
        if (businessUpdateIndex == -1) {
            mProgressBar.setVisibility(View.GONE);
            Utils.showMessage(toolbar, R.string.msg_business_details_hidden);
            return;
        }
        mSubscription = mDataManager.getBusinessUpdateDetails(businessUpdateIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getBusinessUpdatesResp -> {
                    // Only the first business update in the response is shown.
                    textTitle.setText(getBusinessUpdatesResp.getBusinessUpdates().get(0).getTitle());
                    this.app.sendEvent("Business Updates","view_business_updates", getBusinessUpdatesResp.getBusinessUpdates().get(0).getTitle(), Long.valueOf("1"));
                    // A failure while setting the date or body is printed and skipped, so the
                    // thumbnail still loads and the content is still revealed.
                    try {
                        textDate.setText(getBusinessUpdatesResp.getBusinessUpdates().get(0).getStartDate());
                        // A null base URL loads the HTML body with no base for relative links.
                        textBody.loadDataWithBaseURL(null, getBusinessUpdatesResp.getBusinessUpdates().get(0).getBodyDescription(), "text/html; charset=utf-8", "utf-8", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Picasso.get().load(Uri.parse(getBusinessUpdatesResp.getBusinessUpdates().get(0).getThumbnailImage()))
                                .placeholder(R.drawable.img_image_unavailable)
                                .into(imageThumbnail);
                    } catch (NullPointerException e) {
                        // If building the image request throws NullPointerException, the
                        // unavailable image is shown directly.
                        Picasso.get().load(R.drawable.img_image_unavailable)
                                .into(imageThumbnail);
                    }
                    showRoot();

                }, error -> {
                    mProgressBar.setVisibility(View.GONE);
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    private void showRoot() {
        mProgressBar.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late response from writing into views of a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
