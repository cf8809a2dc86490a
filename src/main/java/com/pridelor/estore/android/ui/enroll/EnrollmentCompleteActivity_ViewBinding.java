/*
 * ButterKnife Unbinder for EnrollmentCompleteActivity. The constructor finds the toolbar, IR id
 * label, receipt label and KYC button in a view tree and assigns them to the activity's fields. It
 * also attaches a debounced click listener to the button that calls onClickCompleteKyc. unbind
 * clears those fields and removes the listener, and it may run only once.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnrollmentCompleteActivity_ViewBinding implements Unbinder {
    private EnrollmentCompleteActivity target;

    private View view7f09008e;

    public EnrollmentCompleteActivity_ViewBinding(EnrollmentCompleteActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EnrollmentCompleteActivity_ViewBinding(final EnrollmentCompleteActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type. The quoted string names the
        // field or method in the error raised when it does not.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textIrId = Utils.findRequiredViewAsType(source, R.id.textIrId, "field 'textIrId'", TextView.class);
        target.textEnrollmentReceipt = Utils.findRequiredViewAsType(source, R.id.textEnrollmentReceipt, "field 'textEnrollmentReceipt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonCompleteKyc, "method 'onClickCompleteKyc'");
        // The button is kept so that unbind can remove its listener.
        view7f09008e = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap
        // starts only one CRF request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCompleteKyc();
            }
        });
    }

    @Override
    public void unbind() {
        EnrollmentCompleteActivity target = this.target;
        // Nulling target marks the binding as used, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.textIrId = null;
        target.textEnrollmentReceipt = null;

        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
    }
}
