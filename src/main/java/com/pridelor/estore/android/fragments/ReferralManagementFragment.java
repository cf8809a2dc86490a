/*
 * Shows the user's new referrals and their placement history, both fetched through
 * ReferralManagementFragmentData with the IR_ID value read from the app's private shared
 * preferences. onResume hides both sections and starts both fetches. Their callbacks post UI
 * updates that fill the two adapters and hide the progress bar. Tapping a referral row opens
 * TcPlacementActivity for a result, and a RESULT_OK return fetches both again, this time showing
 * the newest history entry in a dialog and sending an analytics event. Placement history requests
 * are kept in calls so onDestroy can cancel them.
 */
package com.pridelor.estore.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.TcPlacementActivity;
import com.pridelor.estore.android.ui.items.PlacementHistoryItem;
import com.pridelor.estore.android.ui.items.ReferralManagementItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReferralManagementFragment extends Fragment {
    @BindView(R.id.layoutNewReferrals)
    ViewGroup layoutNewReferrals;
    @BindView(R.id.layoutPlacementHistory)
    ViewGroup layoutPlacementHistory;
    @BindView(R.id.textNewReferralsMessage)
    TextView textNewReferralsMessage;
    @BindView(R.id.recycler_referral_management)
    RecyclerView recyclerReferralManagement;
    @BindView(R.id.recycler_placement_history)
    RecyclerView recyclerPlacementHistory;
    @BindView(R.id.textPlacementHistoryLabel)
    TextView textPlacementHistoryLabel;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Both adapters live as long as the fragment, and each successful fetch clears its adapter
     * before adding, so a refetch replaces rows instead of appending them.
     */
    FastItemAdapter<IItem> referralManagementAdapter = new FastItemAdapter<>();
    FastItemAdapter<IItem> placementHistoryAdapter = new FastItemAdapter<>();

    /**
     * Set in onCreateView using the activity; both fetch methods dereference it.
     */
    private ReferralManagementFragmentData data;
    /**
     * Placement history requests are appended here and never removed, so the list grows by one per
     * fetch until onDestroy cancels them all.
     */
    private ArrayList<Call> calls = new ArrayList<>();

    /**
     * Read inside the post-placement callback to send the analytics event.
     */
    private App app;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with RESULT_OK triggers the refresh; the only activity this class
        // starts uses request code 1.
        if (resultCode == Activity.RESULT_OK) {
            // Posted so the refresh runs later on the main thread. Both fetches check isVisible,
            // so nothing happens unless the fragment is visible by then. onResume also starts its
            // own fetches, so after a placement both lists can be requested twice.
            mProgressBar.post(() -> {
                layoutNewReferrals.setVisibility(View.GONE);
                layoutPlacementHistory.setVisibility(View.GONE);

                // true selects the branch that also shows the newest entry in a dialog.
                getPlacementHistory(true);
                getOrphans();
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_referral_management, container, false);
        ButterKnife.bind(this, v);

        // The cast assumes the application class is App.
        app = (App)getActivity().getApplication();
        data = new ReferralManagementFragmentData(getActivity());

        recyclerReferralManagement.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerReferralManagement.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.colorDivider)).size(1).build());
        recyclerReferralManagement.setAdapter(referralManagementAdapter);

        recyclerPlacementHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerPlacementHistory.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.colorDivider)).size(1).build());
        recyclerPlacementHistory.setAdapter(placementHistoryAdapter);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        App app = (App)getActivity().getApplication();
        // Logs a screen view under this label each time the fragment resumes.
        app.firebaseTrackScreen(requireActivity(), "Referral Management");

        // Each section stays hidden until its own fetch callback runs. An empty referral list or a
        // referral error leaves the new referrals section hidden.
        layoutNewReferrals.setVisibility(View.GONE);
        layoutPlacementHistory.setVisibility(View.GONE);

        getPlacementHistory(false);
        getOrphans();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels every placement history request this fragment started; under OkHttp, cancelling
        // a call that has already finished has no effect.
        for (int i = 0; i < calls.size(); i++) {
            calls.get(i).cancel();
        }
    }

    private void getPlacementHistory(Boolean hasFinishedPlacement) {
        // isVisible is false until the fragment is added and shown, so a call made earlier does
        // nothing and is not retried.
        if (isVisible()) {
            if (!hasFinishedPlacement) {
                // An absent IR_ID key yields an empty string, which is passed to the request
                // unchanged.
                SharedPreferences sharedPref = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                calls.add(
                        data.getPlacementHistory(sharedPref.getString("IR_ID", ""), new ReferralManagementFragmentData.GetPlacementHistoryCallback() {
                            @Override
                            public void onFinish(List<IItem> items) {
                                // Posting to the RecyclerView runs the update on the main thread,
                                // whatever thread delivers the callback.
                                recyclerPlacementHistory.post(() -> {
                                    placementHistoryAdapter.clear();
                                    placementHistoryAdapter.add(items);

                                    layoutPlacementHistory.setVisibility(View.VISIBLE);
                                    mProgressBar.setVisibility(View.GONE);
                                });
                            }

                            @Override
                            public void onError() {
                                recyclerPlacementHistory.post(() -> {
                                    layoutPlacementHistory.setVisibility(View.VISIBLE);
                                    mProgressBar.setVisibility(View.GONE);
                                    // On error the section is still shown, with its label replaced
                                    // by the empty history message.
                                    textPlacementHistoryLabel.setText(R.string.msg_empty_placement_history);
                                });
                            }
                        })
                );
            } else {
                SharedPreferences sharedPref = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                calls.add(
                        data.getPlacementHistory(sharedPref.getString("IR_ID", ""), new ReferralManagementFragmentData.GetPlacementHistoryCallback() {
                            @Override
                            public void onFinish(List<IItem> items) {
                                recyclerPlacementHistory.post(() -> {
                                    placementHistoryAdapter.clear();
                                    placementHistoryAdapter.add(items);

                                    layoutPlacementHistory.setVisibility(View.VISIBLE);
                                    mProgressBar.setVisibility(View.GONE);

                                    // The first entry is taken as the placement just made; with an
                                    // empty list, List.get(0) throws IndexOutOfBoundsException
                                    // inside the posted runnable.
                                    PlacementHistoryItem item = (PlacementHistoryItem)items.get(0);


                                    // Arguments are category, action, label and value; the value
                                    // string parses to 1 on every placement.
                                    app.sendEvent(
                                            "Referral Management",
                                            "placed_tc",
                                            item.getMessage(),
                                            Long.valueOf("1")
                                    );

                                    // The same message is shown to the user in a dialog that
                                    // closes on OK.
                                    new AlertDialog.Builder(getActivity())
                                            .setMessage(item.getMessage())
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                                            .show();
                                });
                            }

                            @Override
                            public void onError() {
                                recyclerPlacementHistory.post(() -> {
                                    layoutPlacementHistory.setVisibility(View.VISIBLE);
                                    mProgressBar.setVisibility(View.GONE);
                                    textPlacementHistoryLabel.setText(R.string.msg_empty_placement_history);
                                });
                            }
                        })
                );
            }
        }
    }

    private void getOrphans() {
        if (isVisible()) {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            // Nothing from this request is added to calls, so onDestroy does not cancel it.
            data.getOrphans(sharedPref.getString("IR_ID", ""), new ReferralManagementFragmentData.GetOrphansCallback() {
                // Listeners are attached before the items reach the adapter, so every row can be
                // tapped as soon as it is shown.
                @Override
                public void onFinish(List<IItem> items) {
                    // Setup the listener for each item, so we can know when one is being selected
                    for (int i = 0; i < items.size(); i++) {
                        ((ReferralManagementItem)items.get(i)).setListener((tcId, extra, tcName) -> {
                            // Runs when a row's listener fires; tcName and tcId travel as extras,
                            // and extra is not used.
                            Intent intent = new Intent(getActivity(), TcPlacementActivity.class);
                            intent.putExtra("TC_NAME", tcName);
                            intent.putExtra("TC_ID", tcId);

                            // Request code 1; onActivityResult reacts to RESULT_OK whatever the
                            // code.
                            startActivityForResult(intent, 1);
                        });
                    }

                    // With no items the UI is left as it is: the section stays hidden and this
                    // callback does not touch the progress bar.
                    if (items.size() > 0) {
                        recyclerReferralManagement.post(() -> {
                            referralManagementAdapter.clear();
                            referralManagementAdapter.add(items);

                            // Both variants are built, then the count picks one. With 3 items the
                            // text is msg_new_referral_1, 3 and msg_new_referral_2 joined by
                            // spaces; with 1 item, msg_new_referral_3 ends the text.
                            String singleMsg = getString(R.string.msg_new_referral_1) + " " + items.size() + " " + getString(R.string.msg_new_referral_3);
                            String multipleMsg = getString(R.string.msg_new_referral_1) + " " + items.size() + " " + getString(R.string.msg_new_referral_2);

                            if (items.size() > 1) textNewReferralsMessage.setText(multipleMsg);
                            else textNewReferralsMessage.setText(singleMsg);

                            layoutNewReferrals.setVisibility(View.VISIBLE);
                            mProgressBar.setVisibility(View.GONE);
                        });
                    }
                }

                // An error changes nothing on screen, so the new referrals section stays hidden.
                @Override
                public void onError() {

                }
            });
        }
    }
}
