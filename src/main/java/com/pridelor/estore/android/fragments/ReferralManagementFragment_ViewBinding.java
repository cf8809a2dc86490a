/*
 * Connects a ReferralManagementFragment to its layout. The constructor looks up seven views by
 * resource ID inside the given root view and stores them in the fragment's fields. unbind clears
 * those same fields so the fragment no longer holds the views. Create one binding per inflated
 * view and call unbind at most once.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ReferralManagementFragment_ViewBinding implements Unbinder {
    private ReferralManagementFragment target;

    public ReferralManagementFragment_ViewBinding(ReferralManagementFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is not found under source or the view has
        // another type, naming the field in its message, so a layout missing any of these views
        // fails when binding rather than later.
        target.layoutNewReferrals = Utils.findRequiredViewAsType(source, R.id.layoutNewReferrals, "field 'layoutNewReferrals'", ViewGroup.class);
        target.layoutPlacementHistory = Utils.findRequiredViewAsType(source, R.id.layoutPlacementHistory, "field 'layoutPlacementHistory'", ViewGroup.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.textNewReferralsMessage = Utils.findRequiredViewAsType(source, R.id.textNewReferralsMessage, "field 'textNewReferralsMessage'", TextView.class);
        target.recyclerReferralManagement = Utils.findRequiredViewAsType(source, R.id.recycler_referral_management, "field 'recyclerReferralManagement'", RecyclerView.class);
        target.recyclerPlacementHistory = Utils.findRequiredViewAsType(source, R.id.recycler_placement_history, "field 'recyclerPlacementHistory'", RecyclerView.class);
        target.textPlacementHistoryLabel = Utils.findRequiredViewAsType(source, R.id.textPlacementHistoryLabel, "field 'textPlacementHistoryLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        ReferralManagementFragment target = this.target;
        // A second unbind finds target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to views of a layout that is being
        // discarded.
        target.layoutNewReferrals = null;
        target.layoutPlacementHistory = null;
        target.mProgressBar = null;
        target.textNewReferralsMessage = null;
        target.recyclerReferralManagement = null;
        target.recyclerPlacementHistory = null;
        target.textPlacementHistoryLabel = null;
    }
}
