package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the activity's view fields, and clears them again in unbind.
 */
public class EnrollProductsActivity_ViewBinding implements Unbinder {
    private EnrollProductsActivity target;

    public EnrollProductsActivity_ViewBinding(EnrollProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnrollProductsActivity_ViewBinding(EnrollProductsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.listProducts = Utils.findRequiredViewAsType(source, R.id.listProducts, "field 'listProducts'", ListView.class);
    }

    @Override
    public void unbind() {
        EnrollProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.listProducts = null;
    }
}
