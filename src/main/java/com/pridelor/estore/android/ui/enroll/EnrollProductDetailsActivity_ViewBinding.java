package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the activity's view fields and the cart button's click handler, and clears them again in
 * unbind.
 */
public class EnrollProductDetailsActivity_ViewBinding implements Unbinder {
    private EnrollProductDetailsActivity target;

    private View buttonCartView;

    public EnrollProductDetailsActivity_ViewBinding(EnrollProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnrollProductDetailsActivity_ViewBinding(final EnrollProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", ScrollView.class);
        target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
        target.textProductPrice = Utils.findRequiredViewAsType(source, R.id.textProductPrice, "field 'textProductPrice'", TextView.class);
        target.textProductDescription = Utils.findRequiredViewAsType(source, R.id.textProductDescription, "field 'textProductDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonCart, "field 'buttonCart' and method 'onClickCart'");
        target.buttonCart = Utils.castView(view, R.id.buttonCart, "field 'buttonCart'", Button.class);
        buttonCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCart();
            }
        });
    }

    @Override
    public void unbind() {
        EnrollProductDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.layoutBody = null;
        target.textProductName = null;
        target.textProductPrice = null;
        target.textProductDescription = null;
        target.buttonCart = null;

        buttonCartView.setOnClickListener(null);
        buttonCartView = null;
    }
}
