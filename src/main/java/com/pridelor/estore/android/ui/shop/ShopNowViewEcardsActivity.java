/*
 * Shows two swipeable tabs of e-cards: a checker page for entering numbers and a summary page that
 * can be searched. The bottom check button is visible only on the checker page. The pager adapter
 * hands the pager the two fragments held in fields, then rewrites those fields with the instances
 * the pager actually attaches. The page listener swaps the toolbar menu and wires search to the
 * summary fragment. Tapping check joins the checker's numbers into one string and sends it through
 * DataManager on an IO thread; on success it opens the status screen. The one pending request is
 * held so that a new tap or onDestroy can cancel it.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.ecards.EcardCheckerFragment;
import com.pridelor.estore.android.ui.ecards.EcardStatusActivity;
import com.pridelor.estore.android.ui.ecards.EcardSummaryFragment;
import com.pridelor.estore.android.ui.items.EcardCheckerItem;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopNowViewEcardsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.buttonCheck)
    TextView buttonCheck;
    /**
     * Set by getComponent().inject(this) in onCreate and null before that.
     */
    @Inject
    DataManager mDataManager;
    private EcardCheckerFragment mEcardCheckerFragment;
    private EcardSummaryFragment mEcardSummaryFragment;
    private List<EcardCheckerItem> eCardList;
    /**
     * Holds the only in-flight check request, so checkEcards and onDestroy can cancel it.
     */
    private Subscription mCheckSubscription;
    /**
     * A single listener instance is kept so that onCreateOptionsMenu can call it directly as well
     * as through the pager.
     */
    private final EcardsOnPageChangeListener pageChangeListener = new EcardsOnPageChangeListener();

    /**
     * Both fragments are created with the activity; the pager swaps in any instances it restores,
     * so the pager, the click handler and the search listener all work on the same instances.
     */
    public ShopNowViewEcardsActivity() {
        mEcardCheckerFragment = new EcardCheckerFragment();
        mEcardSummaryFragment = new EcardSummaryFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_now_view_ecards);
        ButterKnife.bind(this);
        getComponent().inject(this);

        toolbar.setTitle(R.string.msg_ecards);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Linking the tabs before the adapter exists works because TabLayout watches the pager for
        // an adapter change. It builds its tabs, titled by getPageTitle, once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new EcardsPagerAdapter(getSupportFragmentManager()));
        // onPageSelected does not fire for the initial page, so onCreateOptionsMenu calls it: the
        // support action bar rebuilds the toolbar's menu after onCreate.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The toolbar menu is filled by the page listener, not through the menu passed in, so the
        // current page decides which items appear. Returning true keeps the menu shown.
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        return true;
    }

    @OnClick(R.id.buttonCheck)
    public void onViewClicked() {
        // The list comes straight from the checker fragment. With two entries 111 and 222 the loop
        // builds "111;222;", each number followed by a semicolon. An empty list shows a message
        // instead of calling the server.
        eCardList = mEcardCheckerFragment.getEcardsList();
        if (eCardList.size() != 0) {
            String eCards = "";
            for (int i = 0; i < eCardList.size(); i++) {
                eCards += eCardList.get(i).geteCardNumber() + ";";
            }
            checkEcards(eCards);
        } else
            Snackbar.make(toolbar, R.string.msg_list_is_empty, Snackbar.LENGTH_LONG).show();
    }

    private void checkEcards(String eCards) {
        // Cancelling the previous request first means repeated taps leave at most one request
        // whose result can open the status screen.
        if (mCheckSubscription != null) {
            mCheckSubscription.unsubscribe();
        }
        // The request runs on an IO thread and both callbacks run on the main thread, where
        // starting an activity and showing a message are allowed. The response body is not read;
        // only its arrival opens EcardStatusActivity.
        mCheckSubscription = mDataManager.checkEcards(eCards)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    startActivity(new Intent(getApplicationContext(), EcardStatusActivity.class));
                }, e -> {
                    e.printStackTrace();
                    Utils.showMessage(viewPager, e.getMessage());
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views or starting an activity after this
        // one is gone.
        if (mCheckSubscription != null) {
            mCheckSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.paste:
                mEcardCheckerFragment.pasteEcards();
                break;
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private class EcardsPagerAdapter extends FragmentPagerAdapter {
        public EcardsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return mEcardCheckerFragment;
                case 1:
                    return mEcardSummaryFragment;
            }
            return mEcardCheckerFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment reattached from the fragment manager rather
            // than one from getItem. Copying it into the fields keeps the check button, the paste
            // action and the search filter working on the fragment that is on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                mEcardCheckerFragment = (EcardCheckerFragment) fragment;
            } else if (position == 1) {
                mEcardSummaryFragment = (EcardSummaryFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.msg_checker);
                case 1:
                    return getString(R.string.msg_summary);
            }
            return "";
        }
    }

    private class EcardsOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The menu is cleared first because inflateMenu adds items; without this, switching
            // tabs would stack both pages' items.
            toolbar.getMenu().clear();
            switch (position) {
                case 0:
                    toolbar.inflateMenu(R.menu.menu_ecard_checker);
                    buttonCheck.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    toolbar.inflateMenu(R.menu.menu_ecard_summary);
                    buttonCheck.setVisibility(View.GONE);

                    // Assumes menu_ecard_summary holds an app_bar_search item with a SearchView
                    // action view. A new listener is set each time this page is selected, because
                    // the menu was just rebuilt.
                    SearchView searchView = (SearchView) toolbar.getMenu()
                            .findItem(R.id.app_bar_search)
                            .getActionView();

                    // Submitting and typing both filter the summary. Returning false leaves the
                    // SearchView's own handling in place.
                    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            mEcardSummaryFragment.filterSettlements(query);
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            mEcardSummaryFragment.filterSettlements(newText);
                            return false;
                        }
                    });
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
