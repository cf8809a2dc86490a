/*
 * Connects an ActivateQuickDashboardFragment to its layout. The constructor finds the two image
 * views by id and writes them into the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ActivateQuickDashboardFragment_ViewBinding implements Unbinder {
    private ActivateQuickDashboardFragment target;

    public ActivateQuickDashboardFragment_ViewBinding(ActivateQuickDashboardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view is not an ImageView.
        target.imageSwipeRight = Utils.findRequiredViewAsType(source, R.id.image_swipe_right, "field 'imageSwipeRight'", ImageView.class);
        target.imageDashboard = Utils.findRequiredViewAsType(source, R.id.image_q_dashboard, "field 'imageDashboard'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivateQuickDashboardFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageSwipeRight = null;
        target.imageDashboard = null;
    }
}
