/*
 * Hosts the retail product list for a new retail customer. onCreate inflates the shared shop
 * layout, binds its views with ButterKnife, hides every part but the fragment container, and adds
 * one RetailShopNowFragment on a first start. The toolbar serves as the action bar, so its Up
 * arrow and the cart item from menu_retail_shop_now both reach onOptionsItemSelected. Up closes
 * the screen. The cart item opens ShoppingCartActivity with both its RETAIL and NEW_RETAIL extras
 * set to true.
 */
package com.pridelor.estore.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.fragments.RetailShopNowFragment;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity;

/**
 * Shop for a new retail customer: the retail product list in the fragment container, and the
 * retail cart in the toolbar. A retail receipt comes back here.
 */
public class RetailShopNowActivity extends BaseActivity {

    /**
     * Each bound view must exist in activity_retail_shop_now, because ButterKnife.bind throws when
     * a required view is missing.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;
    @BindView(R.id.spinner_main)
    Spinner spinnerToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.image_next_rank)
    ImageView imageNextRank;
    @BindView(R.id.image_current_rank)
    ImageView imageCurrentRank;
    @BindView(R.id.appbar_rank_advancement)
    ConstraintLayout layoutRankAdvancement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_shop_now);
        // Binding has to follow setContentView; before that the views are not in the window and
        // the lookups would fail.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_retail_shop);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the Up
        // settings below must come after this call.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Only the product list is shown; the category spinner, tabs and rank header stay hidden.
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second list over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new RetailShopNowFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_retail_shop_now, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not matched here fall through, and the superclass result is returned for handled
        // items as well.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this screen instead of starting a parent, so whichever screen
                // launched it shows again.
                finish();
                break;
            case R.id.menu_cart_retail:
                Intent intent = new Intent(getApplicationContext(), ShoppingCartActivity.class);
                intent.putExtra(ShoppingCartActivity.RETAIL, true);
                intent.putExtra(ShoppingCartActivity.NEW_RETAIL, true);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
