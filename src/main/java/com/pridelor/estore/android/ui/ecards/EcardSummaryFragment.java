/*
 * Lists e-card settlements by bank order number and lets the user open one or filter the list. The
 * view is built once in onCreateView, with a click handler and a filter predicate set on the
 * adapter. Each onResume clears the adapter and fetches the summary again from the data manager,
 * then fills the rows and toggles the list, the empty text and the progress bar from the response.
 * onPause cancels that request, so a fetch still running when the fragment pauses is dropped.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EcardSettlement;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.EcardSummaryItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcardSummaryFragment extends BaseFragment {


    private FastItemAdapter<EcardSummaryItem> adapter = new FastItemAdapter<>();
    @BindView(R.id.recycler_ecard_summary)
    RecyclerView recyclerView;

    @BindView(R.id.textEmpty)
    TextView textEmpty;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private List<EcardSettlement> mEcardSettlements;

    private Subscription mSubscription;

    @Inject
    DataManager mDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onResume reads mDataManager.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_card_summary, container, false);
        ButterKnife.bind(this, view);

        // Tapping a row opens the settlement screen and passes the row's summary number as the
        // TITLE extra; returning true marks the click as handled.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            Intent intent = new Intent(getActivity(), EcardSettlementActivity.class);
            intent.putExtra("TITLE", item.geteCardSummaryNumber());
            startActivity(intent);
            return true;
        });

        // FastAdapter drops an item when the predicate returns true, so only rows whose number
        // contains the key, ignoring case, are kept. For example, the key "ab12" keeps "XAB123"
        // and drops "CD45".
        this.adapter.withFilterPredicate((item1, constraint) -> {
            return !(item1.geteCardSummaryNumber().toLowerCase().contains(constraint.toString().toLowerCase()));
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .size(1).build());
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Narrows the current rows with the predicate set in onCreateView.
     */
    public void filterSettlements(String searchKey) {
        adapter.filter(searchKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops each resume, such as coming back from the settlement screen, from
        // stacking duplicate rows.
        adapter.clear();
        progressBar.setVisibility(View.VISIBLE);
        // subscribeOn runs the fetch on the IO scheduler wherever it sits in the chain, while
        // observeOn delivers the response on the main thread so the views can be changed.
        mSubscription = mDataManager.getEcardSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Null settlements show the empty message. A non-null but empty list instead
                    // shows the list with no rows and hides the empty text.
                    if (resp.getSettlement() != null) {
                        mEcardSettlements = resp.getSettlement();

                        for (int i = 0; i < mEcardSettlements.size(); i++) {
                            adapter.add(new EcardSummaryItem(
                                    mEcardSettlements.get(i).getBankOrderNumber()
                            ));
                        }

                        recyclerView.setVisibility(View.VISIBLE);
                        textEmpty.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        textEmpty.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }, e -> {
                    // Any fetch error logs the stack trace and shows the empty message in place of
                    // rows.
                    e.printStackTrace();
                    textEmpty.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                });
    }

    @Override
    public void onPause() {
        // The null check covers a pause before any subscription has been made.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onPause();
    }

}
