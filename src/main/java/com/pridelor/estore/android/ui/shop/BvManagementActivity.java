/*
 * Lets the user split a BV total across entries keyed by tcExt before checkout, with a running "BV
 * to distribute" counter kept as text in textBvToDist. onCreate reads the intent extras and calls
 * setupBvAllocation, which fills the counter and calls setupBvDist to fetch the entries. Its
 * response pads the list, may ask about auto-suggested values, then tcList pages the entries into
 * BvAllocationListFragment pages and deducts preset amounts from the counter. onClickContinue
 * proceeds only when the counter is zero or below: it gathers edited entries from every page,
 * saves them as one string and opens the declaration or payment screen.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.BvDist;
import com.pridelor.estore.android.data.model.IrDeclaration;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.shop.items.BvAllocationListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BvManagementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;

    @BindView(R.id.textPendingBv)
    TextView textPendingBv;

    @BindView(R.id.textBvToDist)
    TextView textBvToDist;

    @BindView(R.id.linearLayout12)
    LinearLayout pendingBv;

    @BindView(R.id.linearLayout13)
    LinearLayout colQualified;

    @BindView(R.id.textQualifiedHeader)
    TextView textQualifiedHeader;

    @Inject
    DataManager mDataManager;

    @BindView(R.id.nested_scrollview)
    ViewPager viewPagerList;

    @BindView(R.id.viewPagerIndicator2)
    CircleIndicator indicator;

    /**
     * Replaced on every successful getBvDist response; onClickContinue walks its fragments list to
     * collect the edited entries.
     */
    private BvListAdapter bvListAdapter;
    private SharedPreferences preferences;
    /**
     * Server entries plus any padded ones; tcList writes itemId and newBv into these same objects
     * before handing them to the pages.
     */
    private List<BvDist> bvDistList = new ArrayList<>();
    /**
     * Raw ORDER_LIST extra, forwarded to the declaration screen and scanned for product codes
     * before payment options.
     */
    private String orderList;
    /**
     * Target entry count from TC_NEW; 0, the default when the extra is absent, means no padding.
     */
    private int newTc;
    /**
     * Built in onClickContinue as entries joined by "|", each written as "tcExt;newBv", then saved
     * to preferences under BV_ALLOCATION.
     */
    private String bvAllocation;
    private String bvPending;
    /**
     * Starting counter text; it must be a plain integer, since every counter method runs
     * Integer.parseInt on the TextView's text.
     */
    public String bvToDist;
    /**
     * Sent to getBvDist; getStringExtra replaces the "" initializer with null when PLACE_NEW_TC is
     * absent.
     */
    private String placeNewTc = "";

    /**
     * Reports the screen name through App's tracking call each time the activity returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App) this.getApplication()).firebaseTrackScreen(this, "Shop Now - BV Management");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bv_management);

        // Binding must follow setContentView because views are looked up in the inflated layout,
        // and injection must fill mDataManager before setupBvDist calls it.
        ButterKnife.bind(BvManagementActivity.this);
        getComponent().inject(BvManagementActivity.this);

        // Opened here so the confirm handler in onClickContinue can write BV_ALLOCATION.
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        newTc = getIntent().getIntExtra("TC_NEW", 0);
        placeNewTc = getIntent().getStringExtra("PLACE_NEW_TC");
        
        // The body stays hidden until tcList has built the pages or the fetch fails.
        isLoadingShown(true);

        toolbar.setTitle(R.string.bv_management);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        bvToDist = getIntent().getStringExtra("BV_TO_DIST");
        bvPending = getIntent().getStringExtra("BV_PENDING");

        // Hides the pending-BV row and the qualified header, and gives the column row a weight sum
        // of 10 for the columns left visible.
        pendingBv.setVisibility(View.GONE);

        colQualified.setWeightSum(10);
        textQualifiedHeader.setVisibility(View.GONE);

        setupBvAllocation();
    }

    /**
     * Copies the two extras into their TextViews, so the counter starts at the BV_TO_DIST value,
     * then starts the fetch.
     */
    public void setupBvAllocation() {
        orderList = getIntent().getStringExtra("ORDER_LIST");

        // Must run before tcList, which subtracts preset BV from this text.
        textBvToDist.setText(bvToDist);
        textPendingBv.setText(bvPending);

        setupBvDist();
    }

    /**
     * The request runs on the io scheduler and both callbacks on the main thread, so they can
     * touch views directly.
     */
    public void setupBvDist() {
        mDataManager.getBvDist(placeNewTc).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // A fresh adapter per response drops the pages of any earlier one.
                    bvListAdapter = new BvListAdapter(getSupportFragmentManager());
                    viewPagerList.setAdapter(bvListAdapter);

                    bvDistList = resp.getBvDist();

                    // Pads the list up to newTc entries with qualified zero-BV rows whose tcExt
                    // continues the three-digit numbering; e.g. 2 entries and newTc 4 add "003"
                    // and "004". A list already holding newTc or more entries is left unchanged.
                    if (newTc > 0) {
                        if (newTc > bvDistList.size()) {
                            for (int i = bvDistList.size() + 1; i <= newTc; i++) {
                                BvDist bvDistObj = new BvDist();
                                bvDistObj.setQualified("Yes");
                                bvDistObj.setTcExt(String.format(Locale.US, "%03d", i));
                                bvDistObj.setBv("0");
                                bvDistObj.setAutoBv("0");
                                bvDistObj.setAutoSuggestBv("0");

                                bvDistList.add(bvDistObj);
                            }
                        }
                    }

                    // Set when the entry whose tcExt is "001" has a non-"0" autoBv; it only adds a
                    // leading paragraph to the dialog text.
                    boolean isAutoSuggest = false;

                    // Check if Auto-Allocation
                    String autoAllocationNotes = "";
                    for (int i = 0; i < bvDistList.size(); i++) {
                        if (bvDistList.get(i).getTcExt().equals("001")) {
                            if (!bvDistList.get(i).getAutoBv().equals("0")) {
                                isAutoSuggest = true;
                            }
                        }

                        // Only positions 1 and 2 add notes, one line each as "<autoSuggestBv>
                        // <bv_in_tc text> <tcExt>", and only when the suggestion is not "0".
                        if (i > 0 && i < 3 && !bvDistList.get(i).getAutoSuggestBv().equals("0")) {
                            autoAllocationNotes += bvDistList.get(i).getAutoSuggestBv() + " " + getString(R.string.bv_in_tc) + " " + bvDistList.get(i).getTcExt() + "\n";
                        }
                    }

                    String confirmMessage = getString(R.string.msg_bv_auto) + "\n\n" + autoAllocationNotes;
                    if (isAutoSuggest) {
                        confirmMessage = getString(R.string.msg_bv_auto_1) + "\n\n" + confirmMessage;
                    }

                    // The question appears only when a note was built; otherwise the pages are
                    // built at once with suggestions ignored. The answer decides whether tcList
                    // applies the suggested values.
                    if (!autoAllocationNotes.isEmpty()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(BvManagementActivity.this)
                                .setTitle(getString(R.string.bv_auto))
                                .setMessage(confirmMessage)
                                .setNegativeButton(R.string.auto_suggest_no,
                                        (dialog, which) -> {
                                            tcList("no");
                                        })
                                .setPositiveButton(R.string.yes,
                                        (dialog, which) -> {
                                            tcList("yes");
                                        }).create();
                        // show() has to come before getButton, which returns the buttons only
                        // after the dialog is shown; the casts assume the buttons sit in a
                        // LinearLayout.
                        alertDialog.show();

                        // Center the dialog buttons
                        Button centerButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) centerButton.getLayoutParams();
                        positiveButtonLL.gravity = Gravity.CENTER;
                        centerButton.setLayoutParams(positiveButtonLL);

                        Button cancelButtonStyle = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) cancelButtonStyle.getLayoutParams();
                        negativeButtonLL.gravity = Gravity.CENTER;
                        cancelButtonStyle.setLayoutParams(negativeButtonLL);
                    } else {
                        tcList("no");
                    }
                }, throwable -> {
                    // A failed fetch reveals the body with no pages built and shows the error
                    // text.
                    isLoadingShown(false);
                    Utils.showMessageDialog(BvManagementActivity.this, throwable.getMessage());
                });
    }

    /**
     * Continue goes ahead only when the counter text is zero or negative; otherwise a dialog
     * reports how much is left.
     */
    @OnClick(R.id.btnContinue)
    public void onClickContinue() {
        if (getCurrentBvToDist() <= 0) {
            ArrayList<BvDist> allUpdatedItems = new ArrayList<>();
            // Gathers the updated entries of every page, in page order, via
            // getIndicesOfUpdatedItems.
            for (int i = 0; i < bvListAdapter.fragments.size(); i++) {
                ArrayList<BvDist> currentlySetItems = ((BvAllocationListFragment) bvListAdapter.fragments.get(i)).getIndicesOfUpdatedItems();
                if (currentlySetItems.size() > 0) {
                    allUpdatedItems.addAll(currentlySetItems);
                }
            }

            String proceedMessage = "";
            // E.g. entries 001 with newBv 50 and 002 with 30 give bvAllocation "001;50|002;30" and
            // two summary lines. The first item resets bvAllocation, so a value from an earlier
            // tap is not extended.
            for (int i = 0; i < allUpdatedItems.size(); i++) {
                if (i == 0) {
                    bvAllocation = allUpdatedItems.get(i).getTcExt() + ";" + allUpdatedItems.get(i).getNewBv();
                } else {
                    bvAllocation += "|" + allUpdatedItems.get(i).getTcExt() + ";" + allUpdatedItems.get(i).getNewBv();
                }

                proceedMessage += getString(R.string.msg_tc) + " " + allUpdatedItems.get(i).getTcExt() + " = " + allUpdatedItems.get(i).getNewBv() + " " + getString(R.string.msg_bv) + "\n";
            }

            Log.i("op-logger", "BV ALLOCATION : " + bvAllocation);

            // The negative button only closes the dialog; the positive one fetches the declaration
            // settings.
            AlertDialog alertDialogBuilder = new AlertDialog.Builder(BvManagementActivity.this)
                    .setMessage(getString(R.string.proceed_points_allocation_impt_note) + " " + getString(R.string.proceed_points_allocation) + "\n\n" + proceedMessage)
                    .setNegativeButton(R.string.proceed_points_no,
                            (dialog, which) -> {

                            })
                    .setPositiveButton(R.string.proceed_points_yes,
                            (dialog, which) -> {
                                isLoadingShown(true);
                                mDataManager.getShopIrDeclaration().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(irDeclarationResp -> {
                                            // Saved on every successful declaration response,
                                            // before the branch, so it is stored even when the
                                            // declaration is null.
                                            preferences.edit().putString("BV_ALLOCATION", bvAllocation).apply();

                                            // A null declaration just hides the spinner and stays
                                            // on this screen.
                                            if (irDeclarationResp.getIrDeclaration() != null) {
                                                isLoadingShown(false);
                                                IrDeclaration irDeclaration = irDeclarationResp.getIrDeclaration();
                                                // A flag of "y" in any letter case opens the
                                                // declaration screen with its texts plus ORDER_LIST
                                                // and NEW_RETAIL; any other value saves payment
                                                // option "QE" and goes straight to payment options.
                                                if (irDeclaration.getIsDisplayed().toLowerCase().equals("y")) {
                                                    Intent i = new Intent(this.getApplicationContext(), ShopIrDeclarationActivity.class);
                                                    Bundle extras = new Bundle();
                                                    extras.putString("ORDER_LIST", orderList);
                                                    extras.putBoolean("NEW_RETAIL", getIntent().getBooleanExtra("NEW_RETAIL", false));
                                                    extras.putString("HEADER", irDeclaration.getHeader());
                                                    extras.putString("CONTENT", irDeclaration.getContent());
                                                    extras.putString("TXT_AGREE", irDeclaration.getBtnTextAgree());
                                                    extras.putString("TXT_DISAGREE", irDeclaration.getBtnTextDisagree());

                                                    i.putExtras(extras);

                                                    startActivity(i);
                                                } else {
                                                    // Save Payment Option
                                                    mDataManager.savePaymentOption("QE").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                                            .subscribe(resp -> {
                                                                Intent i = new Intent(BvManagementActivity.this.getApplicationContext(), PaymentOptionsActivity.class);

                                                                // Substring matches on the raw order string, so any
                                                                // of these four codes anywhere in it sets
                                                                // HAS_REPEAT_PRODUCT.
                                                                boolean isRepeatBuyProduct = orderList.contains("6010000") || orderList.contains("6020000") ||
                                                                        orderList.contains("6030000") || orderList.contains("6040000");

                                                                i.putExtra("HAS_REPEAT_PRODUCT", isRepeatBuyProduct);
                                                                i.putExtra("NEW_RETAIL", getIntent().getBooleanExtra("NEW_RETAIL", false));

                                                                startActivity(i);

                                                                isLoadingShown(false);

                                                            }, throwable -> {
                                                                throwable.printStackTrace();
                                                                // The spinner stays up until the user dismisses this
                                                                // error dialog with OK.
                                                                AlertDialog alertDialog = new AlertDialog.Builder(BvManagementActivity.this)
                                                                        .setMessage(throwable.getMessage())
                                                                        .setPositiveButton(android.R.string.ok,
                                                                                (dialogInterface, i) -> {
                                                                                    isLoadingShown(false);
                                                                                }).create();
                                                                alertDialog.show();
                                                            });
                                                }
                                            } else {
                                                isLoadingShown(false);
                                            }
                                        }, throwable -> {
                                            // The declaration fetch error clears both loading
                                            // indicators and shows the message against the
                                            // toolbar.
                                            Utils.dismissLoading(BvManagementActivity.this);
                                            isLoadingShown(false);

                                            throwable.printStackTrace();
                                            Utils.showMessage(toolbar, throwable.getMessage());
                                        });
                            }).create();

            alertDialogBuilder.show();

            // Center the dialog buttons
            Button yesButton = alertDialogBuilder.getButton(AlertDialog.BUTTON_POSITIVE);
            // Same centering as in setupBvDist, done after show() for the same reason.
            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
            positiveButtonLL.gravity = Gravity.CENTER;
            yesButton.setLayoutParams(positiveButtonLL);

            Button noButton = alertDialogBuilder.getButton(AlertDialog.BUTTON_NEGATIVE);
            LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) noButton.getLayoutParams();
            negativeButtonLL.gravity = Gravity.CENTER;
            noButton.setLayoutParams(negativeButtonLL);
        } else {
            new AlertDialog.Builder(BvManagementActivity.this)
                    .setMessage("You still have " + getCurrentBvToDist() + " BVs to allocate.")
                    .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    }).create().show();
        }
    }

    /**
     * Splits bvDistList into pages of at most 100 entries, e.g. 250 entries give pages of 100, 100
     * and 50. Each entry gets its list position as itemId and a starting newBv, and preset amounts
     * are deducted from the counter as they are applied. Suggestions apply only when
     * addAutoSuggestBV equals "yes".
     */
    public void tcList(String addAutoSuggestBV) {
        for (int i = 0; i < bvDistList.size(); i++) {
            ArrayList<BvDist> list = new ArrayList<>();
            while (list.size() != 100 && i < bvDistList.size()) {
                String bvItem = "0";
                // Positions 0 to 2 with a non-"0" autoBv start at that value, which is subtracted
                // from the counter. Trace: counter 100, entry 1 with autoBv 20 and suggestion 30
                // under "yes": addBvToDist(20) gives 80, addBvToDistList(20, 30) gives 70 and
                // newBv is "30".
                if (i >= 0 && i < 3 && !bvDistList.get(i).getAutoBv().equals("0")) {
                    bvItem = bvDistList.get(i).getAutoBv();
                    addBvToDist(Integer.parseInt(bvItem));
                }
                
                // When both values apply, the suggestion replaces the auto BV as the entry's new
                // value, so the auto BV goes back to the counter and the suggestion is deducted.
                if (i > 0 && i < 3 && !bvDistList.get(i).getAutoSuggestBv().equals("0") && addAutoSuggestBV.equals("yes")) {
                    addBvToDistList(Integer.parseInt(bvItem), Integer.parseInt(bvDistList.get(i).getAutoSuggestBv()));
                    bvItem = bvDistList.get(i).getAutoSuggestBv();
                }

                BvDist b = bvDistList.get(i);
                // The position counts across the whole list, not within the page.
                b.setItemId(String.valueOf(i));
                b.setNewBv(bvItem);

                list.add(b);
                i++;
            }
            // Step back so the outer loop's increment does not skip an item
            i--;

            // Each page fragment is initialized with this activity and its slice of at most 100
            // entries before it is added.
            bvListAdapter.addFragment(BvManagementActivity.this, new BvAllocationListFragment(), list);
        }

        // Attached after all pages exist so the indicator shows one dot per page.
        indicator.setViewPager(viewPagerList);

        isLoadingShown(false);
    }

    /**
     * Integer.parseInt throws NumberFormatException if the counter text is not a plain integer.
     */
    public int getCurrentBvToDist() {
        return Integer.parseInt(textBvToDist.getText().toString());
    }

    /**
     * Subtracts value from the counter, e.g. 100 and 40 give 60.
     */
    public void addBvToDist(int value) {
        int newBvAllocation = getCurrentBvToDist() - value;
        textBvToDist.setText(String.valueOf(newBvAllocation));
    }

    /**
     * Swaps an old amount for a new one: counter plus currentVal minus value, e.g. 80, 20 and 30
     * give 70.
     */
    public void addBvToDistList(int currentVal, int value) {
        int newBvAllocation = getCurrentBvToDist() + currentVal - value;
        textBvToDist.setText(String.valueOf(newBvAllocation));
    }

    /**
     * Adds value back to the counter, e.g. 60 and 40 give 100.
     */
    public void deductBvToDist(int value) {
        int newBvAllocation = getCurrentBvToDist() + value;
        textBvToDist.setText(String.valueOf(newBvAllocation));
    }

    /**
     * Shows the progress bar and hides the body, or the reverse.
     */
    public void isLoadingShown(boolean isShow) {
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
            layoutBody.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back only asks for confirmation; No leaves the screen as is, while Yes clears the shared
     * enrollment cart and opens MainActivity2 at fragment 2, with CLEAR_TOP closing the activities
     * above an existing MainActivity2 in the task.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent i = new Intent(this.getApplicationContext(), MainActivity2.class);
                    i.putExtra("FRAGMENT", 2);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    DataManager.enrollmentProductsInCart.clear();
                    BvManagementActivity.this.startActivity(i);
                }).create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_placement_management, menu);
        return true;
    }

    /**
     * Info opens the notes screen at page 0 and the home (close) icon goes through the same
     * confirmation as back; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.info:
                Intent showNotes = new Intent(this.getApplicationContext(), BvManagementNotesActivity.class);
                showNotes.putExtra("CURRENT_PAGE", 0);
                this.startActivity(showNotes);
                break;
            case android.R.id.home:
                BvManagementActivity.this.onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Keeps page fragments in insertion order; getItem returns the stored instance instead of
     * creating one, and getCount follows the list size.
     */
    private class BvListAdapter extends FragmentPagerAdapter {
        private ArrayList<BvAllocationListFragment> fragments = new ArrayList<>();

        BvListAdapter(FragmentManager fm) {
            super(fm);

            fragments.clear();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public Fragment getItem(int i) {
            BvAllocationListFragment fragment;
            fragment = fragments.get(i);

            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(BvManagementActivity a, BvAllocationListFragment fragment, ArrayList<BvDist> list) {
            fragment.init(a, list);
            fragments.add(fragment);
            // Tells the ViewPager the page count changed after each added page.
            this.notifyDataSetChanged();
        }
    }
}
