/*
 * Shows one of three information pages in a single screen, chosen by the int in currentPage: a
 * note whose two clickable phrases jump to the other pages, a points text, and a refund table
 * built from fixed rows. onCreate reads the starting page from the "CURRENT_PAGE" extra, prepares
 * every page up front, then calls setupView. The spans and the home button only change currentPage
 * and call setupView again, so that method is the single place where the page number becomes
 * visible state.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.RefundPolicyItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.regex.Matcher;

import javax.inject.Inject;

public class BvManagementNotesActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;

    @BindView(R.id.bvManagementInfo)
    TextView bvManagementInfo;

    @BindView(R.id.bvPointsManagement)
    TextView bvPointsManagement;

    @BindView(R.id.bvRefundPolicy)
    LinearLayout bvRefundPolicy;

    @BindView(R.id.recyclerRefundPolicy)
    RecyclerView recyclerRefundPolicy;

    Linkify.TransformFilter mentionFilter = (match, url) ->
        "https://web.skype.com";

    private SharedPreferences preferences;

    /**
     * Page index: 0 notes, 1 points, 2 refund policy. Written by onCreate, the spans and the home
     * handler; read by setupView and onOptionsItemSelected.
     */
    private int currentPage = 0;
    /**
     * Created with the activity so onCreate can fill it before attaching it to the RecyclerView.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * Tracks the screen on every resume, so coming back from another screen counts again; the
     * label is the same whichever page is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App)getApplication()).firebaseTrackScreen(BvManagementNotesActivity.this,"Shop Now - BV Management Info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bv_management_notes);
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // A missing extra gives 0, the notes page; a caller passing 2 opens straight on the refund
        // table.
        currentPage = getIntent().getIntExtra("CURRENT_PAGE",0);

        // The body stays hidden behind the progress bar until setupView at the end of onCreate
        // reverses this.
        isLoadingShown(true);

        // Any value other than 0 or 1 gets the refund title here; setupView sets the title again
        // for 0, 1 and 2.
        if (currentPage == 0){
            toolbar.setTitle(R.string.bv_management_info);
        }else if (currentPage == 1){
            toolbar.setTitle(R.string.bv_points_management);
        }else {
            toolbar.setTitle(R.string.bv_refund_policy);
        }

        // The toolbar must be the action bar before the home indicator is set; the close icon then
        // arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

       /******************************************* BV MANAGEMENT NOTES**********************************************/
        String text = getString(R.string.bv_note_info);
        SpannableString ss = new SpannableString(text);

        // Both phrases must appear verbatim in bv_note_info; if one is absent, indexOf gives -1
        // and setSpan rejects the negative start.
        int pointsIndex = text.indexOf("How To Use Points Management");
        int refundIndex = text.indexOf("Refund Policy Schedules");

        ClickableSpan clickableSpanPoints = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                currentPage = 1;
                setupView();
            }
        };
        ClickableSpan clickableSpanRefund = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                currentPage = 2;
                setupView();
            }
        };

        // The end offsets are the phrase lengths: "How To Use Points Management" has 28 characters
        // and "Refund Policy Schedules" 23, so each span covers exactly its phrase. Changing a
        // phrase means changing its number.
        ss.setSpan(clickableSpanPoints, pointsIndex, pointsIndex + 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanRefund, refundIndex, refundIndex + 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod forwards taps to ClickableSpan.onClick; without it the spans render
        // but never fire.
        bvManagementInfo.setLinksClickable(true);
        bvManagementInfo.setMovementMethod(LinkMovementMethod.getInstance());
        bvManagementInfo.setText(ss, TextView.BufferType.SPANNABLE);

        /******************************************* BV REFUND POLICY NOTES**********************************************/

        adapter.add(new RefundPolicyItem(getApplicationContext(), "Europe & US", "7","10", "Receipt of Product", "Date of Purchase"));
        // Rows show in the order added; each passes a region label, two numeric strings and two
        // date-basis labels.
        adapter.add(new RefundPolicyItem(getApplicationContext(), "Singapore & QNPL", "60","60", "Date of Delivery", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "Hong Kong", "10","10", "Date of Purchase", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "Australia", "10","10", "Date of Purchase", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "UAE", "14","14", "Receipt of Product", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "RCIS", "14","14", "Date of Purchase", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "EU Local", "14","10", "Receipt of Product", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "QN Malaysia", "180","60", "Date of Delivery", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "India Vihaan", "30","30", "Date of Purchase", "Date of Purchase"));
        adapter.add(new RefundPolicyItem(getApplicationContext(), "GL Lanka", "30","30", "Date of Delivery", "Date of Purchase"));


        recyclerRefundPolicy.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerRefundPolicy.setItemAnimator(new DefaultItemAnimator());
        // Adds a divider of size 1 in colorDivider between rows.
        recyclerRefundPolicy.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .size(1)
                .build()
        );

        recyclerRefundPolicy.setAdapter(adapter);
        setupView();
    }

    /**
     * Shows exactly one of the three page views and sets its title. A currentPage outside 0 to 2
     * matches no case and leaves visibility unchanged, but the loading view is still hidden at the
     * end.
     */
    public void setupView(){
        switch (currentPage){
            case 0:
                bvManagementInfo.setVisibility(View.VISIBLE);
                bvPointsManagement.setVisibility(View.GONE);
                bvRefundPolicy.setVisibility(View.GONE);
                toolbar.setTitle(R.string.bv_management_info);
                currentPage = 0;
                break;
            case 1:
                bvManagementInfo.setVisibility(View.GONE);
                bvPointsManagement.setVisibility(View.VISIBLE);
                bvRefundPolicy.setVisibility(View.GONE);
                toolbar.setTitle(R.string.bv_points_management);
                currentPage = 1;
                break;
            case 2:
                bvManagementInfo.setVisibility(View.GONE);
                bvPointsManagement.setVisibility(View.GONE);
                bvRefundPolicy.setVisibility(View.VISIBLE);
                toolbar.setTitle(R.string.bv_refund_policy);
                currentPage = 2;
                break;
        }
        isLoadingShown(false);
    }

    /**
     * true shows only the progress bar, false only the body; the two are never visible together.
     */
    public void isLoadingShown(boolean isShown){
        if (isShown){
            progressBar.setVisibility(View.VISIBLE);
            layoutBody.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back within the screen: on page 0 it closes the activity, on page 1 or 2 it
        // returns to page 0. Every item returns true, so none reach the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            switch (currentPage){
                case 0:
                    finish();
                    break;
                case 1:
                case 2:
                    currentPage = 0;
                    setupView();
                    break;
            }
        }
        return true;
    }



}
