/*
 * Connects RedemptionPaymentActivity's bound view fields and its confirm button to the views under
 * a root view, and undoes that in unbind. The constructor looks up every view by id, and unbind
 * clears them and detaches the click listener.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionPaymentActivity_ViewBinding implements Unbinder {
    private RedemptionPaymentActivity target;

    private View view7f090074;

    public RedemptionPaymentActivity_ViewBinding(RedemptionPaymentActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RedemptionPaymentActivity_ViewBinding(final RedemptionPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type, naming the
        // field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textRedemptionNo = Utils.findRequiredViewAsType(source, R.id.textRedemptionNo, "field 'textRedemptionNo'", TextView.class);
        target.recyclerEVouchers = Utils.findRequiredViewAsType(source, R.id.recyclerEVouchers, "field 'recyclerEVouchers'", RecyclerView.class);
        target.valTotalProdPoints = Utils.findRequiredViewAsType(source, R.id.valTotalProdPoints, "field 'valTotalProdPoints'", TextView.class);
        target.valTotalAcceptedeVoucher = Utils.findRequiredViewAsType(source, R.id.valTotalAcceptedeVoucher, "field 'valTotalAcceptedeVoucher'", TextView.class);
        target.valNetBalance = Utils.findRequiredViewAsType(source, R.id.valNetBalance, "field 'valNetBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirmOrder, "method 'onClickConfirmOrder'");
        // Kept so that unbind can remove the listener it attaches.
        view7f090074 = view;
        // The debouncing listener collapses rapid repeated taps, so confirming does not start the
        // receipt screen twice from one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirmOrder();
            }
        });
    }

    @Override
    public void unbind() {
        RedemptionPaymentActivity target = this.target;
        // Unbinding is allowed once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.toolbar = null;
        target.textRedemptionNo = null;
        target.recyclerEVouchers = null;
        target.valTotalProdPoints = null;
        target.valTotalAcceptedeVoucher = null;
        target.valNetBalance = null;

        view7f090074.setOnClickListener(null);
        view7f090074 = null;
    }
}
