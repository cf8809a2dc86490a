/*
 * Shows the user's referrals in a vertical list with dividers. DataManager fetches them on an IO
 * thread, and views are updated on the main thread. onCreateView inflates and binds the views,
 * injects dependencies, hides the list behind a progress bar, then subscribes. The success
 * callback fills a FastItemAdapter with one row per referral; the error callback shows a message
 * instead. Tapping a row opens ReferralDetailActivity with the row's id under the "IR_ID" extra,
 * and the stored subscription is cancelled in onDestroyView.
 */
package com.pridelor.estore.android.ui.referral;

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
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.NewReferralItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewReferralsFragment extends BaseFragment {

    /**
     * Set by getComponent().inject(this) in onCreateView, which must happen before getReferrals is
     * called there.
     */
    @Inject
    DataManager mDataManager;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_empty)
    TextView empty;
    @BindView(R.id.textNoteReferrals)
    TextView textNote;
    /**
     * Holds the pending referral request started in onCreateView; null before then and again after
     * onDestroyView.
     */
    private Subscription mSubscription;

    @Override
    public void onDestroyView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reports a screen view through App each time the fragment returns to the foreground, not
        // only when it is first created.
        super.onResume();
        ((App)getActivity().getApplication()).firebaseTrackScreen(requireActivity(),"New Referrals"+"\t");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_referrals, container, false);
        // Binding must come first because the bound fields are used in the following lines, and
        // injection must precede the getReferrals call below.
        ButterKnife.bind(this, view);
        getComponent().inject(this);
        // Created before the subscription so the success callback can add rows to it; it is
        // attached to the RecyclerView only at the end, after the list is configured.
        final FastItemAdapter<NewReferralItem> adapter = new FastItemAdapter<>();

        // Starts in a loading state where only the progress bar is visible until one of the two
        // callbacks runs.
        recyclerView.setVisibility(View.GONE);
        textNote.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        // subscribeOn runs the request on the IO scheduler, while observeOn delivers both
        // callbacks on the main thread, which they need because they change views.
        mSubscription = mDataManager.getReferrals()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            mProgressBar.setVisibility(View.GONE);
                            textNote.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Each referral becomes one row whose third text joins country and
                            // plan, e.g. country "Kenya" and plan "Gold" give "Kenya - Gold"; an
                            // empty list adds no rows but still shows the list and note.
                            for (int i = 0; i < resp.getReferrals().size(); i++) {
                                resp.getReferrals().get(i).getDateApplied().split("T");
                                adapter.add(
                                        new NewReferralItem(resp.getReferrals().get(i).getCheckName(),
                                                resp.getReferrals().get(i).getTco(),
                                                resp.getReferrals().get(i).getCountryName() + " - " + resp.getReferrals().get(i).getPlan())

                                );
                            }
                        },

                        e -> {
                            // On an error the list and note stay hidden and the empty-state view
                            // shows the no-new-referrals message instead.
                            mProgressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            textNote.setVisibility(View.GONE);

                            empty.setText(R.string.msg_no_new_referrals);
                            empty.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                );

        // The cast is needed because the listener receives the item under the adapter's general
        // item type; the handler returns false, so the click is not reported as consumed.
        adapter.withOnClickListener((v, adapter1, item, position) -> {
            NewReferralItem myItem = (NewReferralItem) item;
            Intent intent = new Intent(getActivity(), ReferralDetailActivity.class);
            intent.putExtra("IR_ID", myItem.getId());

            startActivity(intent);
            return false;
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a divider of size 1 in colorDivider between the rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .size(1)
                .build());

        recyclerView.setAdapter(adapter);

        return view;
    }
}
