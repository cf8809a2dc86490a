/*
 * Shows a selectable list of retail customers in a RecyclerView, with a toolbar offering back
 * navigation, a search action in the menu, and a button that opens AddNewRetailCustomerActivity.
 * onCreate inflates the layout, binds views with ButterKnife, fills the shared FastItemAdapter and
 * attaches it to the list. The button click reaches onClickAddNewRetailCustomer through the
 * companion binding class.
 */
package com.pridelor.estore.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.RetailCustomerItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class RetailCustomerSelectionActivity extends BaseActivity {

    /**
     * Created with the activity and shared between the item fill and the RecyclerView set up in
     * onCreate.
     */
    private FastItemAdapter<IItem> fastItemAdapter = new FastItemAdapter<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_retail_ir)
    RecyclerView recyclerView;

    /**
     * Started with the application context rather than the activity.
     */
    @OnClick(R.id.button_add_new_retail_customer)
    public void onClickAddNewRetailCustomer() {
        startActivity(new Intent(getApplicationContext(), AddNewRetailCustomerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_customer_selection);
        // Must follow setContentView; the binding looks views up in the window, and they do not
        // exist before the layout is inflated.
        ButterKnife.bind(this);

        // Fills the list with five RetailCustomerItem instances built with no arguments, before
        // the adapter is attached to the RecyclerView.
        fastItemAdapter.add(new RetailCustomerItem(), new RetailCustomerItem(), new RetailCustomerItem(),
                new RetailCustomerItem(), new RetailCustomerItem());

        // Clears the toolbar's own title text before the toolbar becomes the support action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar() is checked for null before enabling the up arrow that
        // onOptionsItemSelected handles.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Vertical, non-reversed layout with a divider of thickness 1 in colorDivider between
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .size(1)
                .color(ContextCompat.getColor(getApplicationContext(), R.color.colorDivider))
                .build());
        recyclerView.setAdapter(fastItemAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the app_bar_search item before its action view is fetched.
        getMenuInflater().inflate(R.menu.menu_retail_customer_selection, menu);
        SearchView sv = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow ends the activity; execution still falls through to super, whose result
            // is returned for every item.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
