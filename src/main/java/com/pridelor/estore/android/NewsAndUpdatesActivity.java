/*
 * Builds a tab strip over a pager of six fragments: the toolbar back arrow closes the screen, the
 * pager adapter creates each tab's fragment by position, and the tab titles come from the
 * adapter's string ids.
 */
package com.pridelor.estore.android;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.fragments.BusinessFragment;
import com.pridelor.estore.android.fragments.CommissionNewsAndUpdatesFragment;
import com.pridelor.estore.android.fragments.EventsFragment;
import com.pridelor.estore.android.fragments.RankAdvancementFragment;
import com.pridelor.estore.android.fragments.ShipmentsFragment;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.notifications.NotificationsFragment;

/**
 * News and updates, opened by the toolbar bell and by an opened push: one tab per kind of news,
 * notifications (the saved push history) first.
 */
public class NewsAndUpdatesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_and_updates);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.msg_news_and_updates);
        toolbar.setNavigationOnClickListener(view -> finish());

        viewPager.setAdapter(new NewsAndUpdatesPagerAdapter(getSupportFragmentManager()));
        // With six pages, a limit of five keeps every page alive once created, so moving between
        // tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(5);
        // Scrollable mode lets six titles fit by scrolling the strip instead of squeezing them.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Creates one tab per page from getPageTitle and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    private class NewsAndUpdatesPagerAdapter extends FragmentPagerAdapter {

        /**
         * The order here must match the cases in getItem; its length, six, is the page count.
         */
        private final int[] titles = {R.string.msg_notifications, R.string.msg_business_updates,
                R.string.msg_events, R.string.msg_rank_advancement_status, R.string.msg_commissions,
                R.string.msg_shipments};

        NewsAndUpdatesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 5, the last, falls to default and gets the shipments page.
            switch (position) {
                case 0:
                    return new NotificationsFragment();
                case 1:
                    return new BusinessFragment();
                case 2:
                    return new EventsFragment();
                case 3:
                    return new RankAdvancementFragment();
                case 4:
                    return new CommissionNewsAndUpdatesFragment();
                default:
                    return new ShipmentsFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
