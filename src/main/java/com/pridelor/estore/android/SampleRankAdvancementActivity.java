/*
 * Shows a four-page pager of rank requirements, one fragment per page, with two header images that
 * follow the selected page. onCreate sets up the toolbar, then attaches RankPagerAdapter and a
 * page listener. Each selection calls showRanks, which shows the page's image and the next one
 * from RANK_IMAGES. showRanks(0) runs once at the end of onCreate, because the listener fires on
 * page changes and not for the page shown at start.
 */
package com.pridelor.estore.android;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.fragments.GoldRankAdvancementFragment;
import com.pridelor.estore.android.fragments.IrRankAdvancementFragment;
import com.pridelor.estore.android.fragments.PlatinumRankAdvancementFragment;
import com.pridelor.estore.android.fragments.SilverRankAdvancementFragment;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * Sample rank-advancement screen: one page per rank's requirements; the two images show the
 * rank of the page and the rank after it.
 */
public class SampleRankAdvancementActivity extends BaseActivity {

    /** Page order: IR, Silver, Gold, Platinum; the image of each page's rank and the next one. */
    private static final int[] RANK_IMAGES = {R.drawable.img_rank_up_bronze,
            R.drawable.img_rank_up_silver, R.drawable.img_rank_up_gold,
            R.drawable.img_rank_up_platinum, R.drawable.img_rank_up_diamond};

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image_next_rank)
    ImageView imageNextRank;

    @BindView(R.id.image_current_rank)
    ImageView imageCurrentRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_rank_advancement);
        ButterKnife.bind(this);

        // The toolbar is not made the action bar here, so the back arrow is handled by its own
        // navigation listener instead of onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.msg_rank_advancement_status);
        toolbar.setNavigationOnClickListener(view -> finish());

        viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showRanks(position);
            }
        });
        showRanks(0);
    }

    /**
     * Reading index position + 1 means RANK_IMAGES needs getCount() + 1 entries: the last page,
     * position 3, reads indices 3 and 4, the final one of five.
     */
    private void showRanks(int position) {
        imageCurrentRank.setImageResource(RANK_IMAGES[position]);
        imageNextRank.setImageResource(RANK_IMAGES[position + 1]);
    }

    /**
     * FragmentPagerAdapter keeps each page's fragment once it is made, and calls getItem only for
     * a position it has not created yet.
     */
    private static class RankPagerAdapter extends FragmentPagerAdapter {

        RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new IrRankAdvancementFragment();
                case 1:
                    return new SilverRankAdvancementFragment();
                case 2:
                    return new GoldRankAdvancementFragment();
                // Any position from 3 up lands here; since getCount caps positions at 3, only the
                // fourth page does.
                default:
                    return new PlatinumRankAdvancementFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and stay at most RANK_IMAGES.length - 1, or
            // showRanks reads past the end of the array on the last page.
            return 4;
        }
    }
}
