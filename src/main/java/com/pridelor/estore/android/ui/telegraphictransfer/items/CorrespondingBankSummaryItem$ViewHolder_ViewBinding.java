/*
 * Connects a CorrespondingBankSummaryItem.ViewHolder to the six text views of one inflated summary
 * row: the constructor finds each required view by id and type and stores it on the holder, and
 * unbind nulls those fields along with the stored target.
 */
package com.pridelor.estore.android.ui.telegraphictransfer.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CorrespondingBankSummaryItem$ViewHolder_ViewBinding implements Unbinder {
    private CorrespondingBankSummaryItem.ViewHolder target;

    /**
     * Every lookup throws when its id is missing from source or the view is not a TextView, so the
     * summary layout must define all six ids.
     */
    public CorrespondingBankSummaryItem$ViewHolder_ViewBinding(CorrespondingBankSummaryItem.ViewHolder target, View source) {
        this.target = target;

        target.valCorrespondingBank = Utils.findRequiredViewAsType(source, R.id.valCorrespondingBank, "field 'valCorrespondingBank'", TextView.class);
        target.valCorrespondingBankAddress = Utils.findRequiredViewAsType(source, R.id.valCorrespondingBankAddress, "field 'valCorrespondingBankAddress'", TextView.class);
        target.valCorrespondingBankCountry = Utils.findRequiredViewAsType(source, R.id.valCorrespondingBankCountry, "field 'valCorrespondingBankCountry'", TextView.class);
        target.labelCorBank = Utils.findRequiredViewAsType(source, R.id.labelCorBank, "field 'labelCorBank'", TextView.class);
        target.labelCorBankAddress = Utils.findRequiredViewAsType(source, R.id.labelCorBankAddress, "field 'labelCorBankAddress'", TextView.class);
        target.labelBankCountry = Utils.findRequiredViewAsType(source, R.id.labelBankCountry, "field 'labelBankCountry'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrespondingBankSummaryItem.ViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.valCorrespondingBank = null;
        target.valCorrespondingBankAddress = null;
        target.valCorrespondingBankCountry = null;
        target.labelCorBank = null;
        target.labelCorBankAddress = null;
        target.labelBankCountry = null;
    }
}
