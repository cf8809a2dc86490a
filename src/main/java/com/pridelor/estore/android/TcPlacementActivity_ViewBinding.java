/*
 * Binds the views of TcPlacementActivity into its annotated fields and connects its confirm and
 * verify buttons to their click handlers, using ButterKnife. The constructor finds each view by
 * id; a missing id or wrong view class fails at once, naming the field. The two clickable views
 * are also kept in this object so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind may be called only once.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class TcPlacementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind clears it and treats null as already
     * unbound.
     */
    private TcPlacementActivity target;

    /**
     * Held here because unbind clears target.buttonConfirm before detaching this view's listener.
     */
    private View buttonConfirmView;

    private View buttonVerifyView;

    public TcPlacementActivity_ViewBinding(TcPlacementActivity target) {
        // Searches the whole window, so any view in the activity's layout can be bound.
        this(target, target.getWindow().getDecorView());
    }

    public TcPlacementActivity_ViewBinding(final TcPlacementActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textIrId = Utils.findRequiredViewAsType(source, R.id.textIrId, "field 'textIrId'", EditText.class);
        target.textInputIrId = Utils.findRequiredViewAsType(source, R.id.textInputIrId, "field 'textInputIrId'", TextInputLayout.class);
        target.labelName = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'labelName'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.labelTc = Utils.findRequiredViewAsType(source, R.id.labelTc, "field 'labelTc'", TextView.class);
        target.spinnerTc = Utils.findRequiredViewAsType(source, R.id.spinnerTc, "field 'spinnerTc'", Spinner.class);
        target.labelPreferredPlacement = Utils.findRequiredViewAsType(source, R.id.labelPreferredPlacement, "field 'labelPreferredPlacement'", TextView.class);
        target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radioLeft, "field 'radioLeft'", RadioButton.class);
        target.radioRight = Utils.findRequiredViewAsType(source, R.id.radioRight, "field 'radioRight'", RadioButton.class);
        target.radioGroupPlacement = Utils.findRequiredViewAsType(source, R.id.radioGroupPlacement, "field 'radioGroupPlacement'", RadioGroup.class);
        // One lookup serves both the buttonConfirm field and the onClickConfirm listener; the
        // quoted text names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClickConfirm'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", TextView.class);
        buttonConfirmView = view;
        // Debouncing drops a quick second tap, so onClickConfirm is not started twice before the
        // first click is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonVerify, "field 'buttonVerify' and method 'onClickVerify'");
        target.buttonVerify = Utils.castView(view, R.id.buttonVerify, "field 'buttonVerify'", Button.class);
        buttonVerifyView = view;
        // Verify and remove share this one button, so debouncing also keeps one tap from both
        // verifying and resetting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVerify();
            }
        });
        // The coordinator layout is bound last, but no handler can use it before the constructor
        // returns.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first, and a second call fails here instead of on
        // null views below.
        TcPlacementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.textIrId = null;
        target.textInputIrId = null;
        target.labelName = null;
        target.textName = null;
        target.labelTc = null;
        target.spinnerTc = null;
        target.labelPreferredPlacement = null;
        target.radioLeft = null;
        target.radioRight = null;
        target.radioGroupPlacement = null;
        target.buttonConfirm = null;
        target.buttonVerify = null;
        target.coordinatorLayout = null;

        // The kept views are used because the activity's button fields were set to null just
        // above.
        buttonConfirmView.setOnClickListener(null);
        buttonConfirmView = null;
        buttonVerifyView.setOnClickListener(null);
        buttonVerifyView = null;
    }
}
