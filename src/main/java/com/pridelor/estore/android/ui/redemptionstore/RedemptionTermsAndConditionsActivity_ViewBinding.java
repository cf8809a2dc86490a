/*
 * Finds the activity's toolbar, text view, scroll view and WebView by id and stores them in its
 * fields; unbind sets them back to null. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. findRequiredViewAsType fails when an id
 * is absent or has the wrong view type, and the field-name string identifies the field in that
 * error.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionTermsAndConditionsActivity_ViewBinding implements Unbinder {
    private RedemptionTermsAndConditionsActivity target;

    @UiThread
    public RedemptionTermsAndConditionsActivity_ViewBinding(RedemptionTermsAndConditionsActivity target) {
        // Binding needs the content view to be set already, or the decor view will not contain
        // these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedemptionTermsAndConditionsActivity_ViewBinding(RedemptionTermsAndConditionsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.text_terms_and_conditions, "field 'textTermsAndConditions'", TextView.class);
        target.tncView = Utils.findRequiredViewAsType(source, R.id.tncView, "field 'tncView'", NestedScrollView.class);
        target.urlView = Utils.findRequiredViewAsType(source, R.id.urlView, "field 'urlView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionTermsAndConditionsActivity target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.textTermsAndConditions = null;
        target.tncView = null;
        target.urlView = null;
    }
}
