/*
 * Sets SignupPackageActivity's toolbar field from the given source view, failing if the id is
 * missing or the view is not a Toolbar.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the activity's toolbar field, and clears it again in unbind.
 */
public class SignupPackageActivity_ViewBinding implements Unbinder {
    private SignupPackageActivity target;

    public SignupPackageActivity_ViewBinding(SignupPackageActivity target) {
        // The window's decor view serves as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SignupPackageActivity_ViewBinding(SignupPackageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SignupPackageActivity target = this.target;
        // The check makes unbind single-use: after the first call target is null and any further
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
