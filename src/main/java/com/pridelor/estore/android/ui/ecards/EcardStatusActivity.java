/*
 * Shows a list of e-card status rows under a toolbar with an up button. On creation it injects its
 * dependencies, binds views, reads the e-card statuses from the data manager synchronously, wraps
 * each in a status item, sets a comparator on the adapter that orders rows by original balance,
 * and attaches the adapter to the list. The progress bar is shown while this runs and hidden once
 * the adapter is in place.
 */
package com.pridelor.estore.android.ui.ecards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.EcardStatusItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class EcardStatusActivity extends BaseActivity {

    /**
     * Holds only EcardStatusItem rows, which the comparator relies on when it casts each item.
     */
    private FastItemAdapter<IItem> eCardsAdapter = new FastItemAdapter<>();
    private List<EcardChecker> eCardList;
    private EcardComparator comparators = new EcardComparator();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ecardCheckerLoader)
    ProgressBar loader;

    @BindView(R.id.recycler_ecard_status)
    RecyclerView recyclerView;

    private String[] eCardInputs;

    @Inject
    DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_status);
        // Injection must come before the getEcardsStatus call below, which reads mDataManager.
        getComponent().inject(this);
        // Binding must come before isShowLoader, which touches the bound recycler view and
        // progress bar.
        ButterKnife.bind(this);
        this.isShowLoader(true);

        toolbar.setTitle(R.string.msg_ecard_status);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        eCardInputs = DataManager.eCardsForChecking.split(";");
        // Each status record becomes one row; an empty list leaves the adapter empty.
        eCardList = this.mDataManager.getEcardsStatus();
        //Add items to the adapter
        for (int i = 0; i < eCardList.size(); i++) {
            eCardsAdapter.add(new EcardStatusItem(this,
                    eCardList.get(i).geteCardNumber(),
                    eCardList.get(i).getExpiryDate(),
                    eCardList.get(i).getOriginalValue(),
                    eCardList.get(i).getRemainingValue(),
                    eCardList.get(i).getStatus(), true));
        }

        // Ordering follows whatever getOriginalBalance returns on EcardStatusItem.
        eCardsAdapter.getItemAdapter().withComparator(
                comparators.getAscendingOriginalValueComparator()
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1)
                .color(ContextCompat.getColor(this, R.color.colorDivider)).build());
        recyclerView.setAdapter(eCardsAdapter);

        this.isShowLoader(false);
    }

    /**
     * Toggles between the progress bar and the list so that exactly one of the two is visible.
     */
    public void isShowLoader(boolean isShow) {
        if (isShow) {
            this.recyclerView.setVisibility(View.GONE);
            this.loader.setVisibility(View.VISIBLE);
        } else {
            this.loader.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private class EcardComparator {
        /**
         * Calls compareTo on the second item's balance with the first's, so rows come out in the
         * reverse of that value's natural order. Any item that is not an EcardStatusItem would
         * fail the cast with a ClassCastException.
         */
        private Comparator<IItem> ascendingOriginalValueComparator = (o1, o2) -> {
            EcardStatusItem eCardStatusItem1 = (EcardStatusItem) o1;
            EcardStatusItem eCardStatusItem2 = (EcardStatusItem) o2;
            System.out.println(eCardStatusItem1.getOriginalBalance());
            System.out.println(eCardStatusItem2.getOriginalBalance());
            return eCardStatusItem2.getOriginalBalance()
                    .compareTo(eCardStatusItem1.getOriginalBalance());
        };
        public Comparator<IItem> getAscendingOriginalValueComparator() {
            return ascendingOriginalValueComparator;
        }
    }
}
