/*
 * Binds NewVersionActivity's annotated view fields to the views found by id and wires the two
 * buttons to their click methods, and unbind undoes all of this. The one-argument constructor
 * looks views up in the window's decor view, so the content view must already be set. The
 * required-view lookups throw if an id is absent or the view has the wrong type.
 */
package com.pridelor.estore.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class NewVersionActivity_ViewBinding implements Unbinder {
    private NewVersionActivity target;

    /**
     * The two views with click listeners are kept here so unbind can remove their listeners.
     */
    private View view2131296414;
    private View view2131296398;

    public NewVersionActivity_ViewBinding(NewVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewVersionActivity_ViewBinding(final NewVersionActivity target, View source) {
        this.target = target;

        View view;
        target.imageQnet = Utils.findRequiredViewAsType(source, R.id.imageQnet, "field 'imageQnet'", ImageView.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonUpdate, "field 'buttonUpdate' and method 'onClickUpdate'");
        target.buttonUpdate = Utils.castView(view, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
        view2131296414 = view;
        // The debouncing listener ignores a quick repeat tap, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpdate();
            }
        });

        view = Utils.findRequiredView(source, R.id.buttonCompleteKyc, "field 'buttonCompleteKyc' and method 'onClickCompleteKyc'");
        target.buttonCompleteKyc = Utils.castView(view, R.id.buttonCompleteKyc, "field 'buttonCompleteKyc'", Button.class);
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCompleteKyc();
            }
        });
        target.imageSettings = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageSettings'", ImageView.class);
        target.blockedContainer = Utils.findRequiredViewAsType(source, R.id.blockedContainer, "field 'blockedContainer'", ConstraintLayout.class);
        target.lockMsg = Utils.findRequiredViewAsType(source, R.id.lockMsg, "field 'lockMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        NewVersionActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageQnet = null;
        target.textMessage = null;
        target.buttonUpdate = null;
        target.buttonCompleteKyc = null;
        target.imageSettings = null;
        target.blockedContainer = null;
        target.lockMsg = null;

        // Removing the listeners drops the views' references back to this binding and to the
        // activity.
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
    }
}
