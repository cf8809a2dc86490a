/*
 * Connects a CorrespondingBankItem.ViewHolder to the views of one inflated row: the constructor
 * looks up each required view by id and stores it in the matching holder field, and unbind clears
 * those fields and the stored target so the views can be released.
 */
package com.pridelor.estore.android.ui.telegraphictransfer.items;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CorrespondingBankItem$ViewHolder_ViewBinding implements Unbinder {
    private CorrespondingBankItem.ViewHolder target;

    /**
     * Each lookup throws when its id is absent from source or the view is not of the requested
     * type, so the layout must contain all seven ids; note that the btnRemove view is stored in
     * removeBank.
     */
    public CorrespondingBankItem$ViewHolder_ViewBinding(CorrespondingBankItem.ViewHolder target, View source) {
        this.target = target;

        target.valCorrespondingBank = Utils.findRequiredViewAsType(source, R.id.valCorrespondingBank, "field 'valCorrespondingBank'", TextView.class);
        target.valCorrespondingBankAddress = Utils.findRequiredViewAsType(source, R.id.valCorrespondingBankAddress, "field 'valCorrespondingBankAddress'", TextView.class);
        target.spinnerBankCountries = Utils.findRequiredViewAsType(source, R.id.spinnerBankCountries, "field 'spinnerBankCountries'", Spinner.class);
        target.removeBank = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'removeBank'", TextView.class);
        target.labelCorBank = Utils.findRequiredViewAsType(source, R.id.labelCorBank, "field 'labelCorBank'", TextView.class);
        target.labelCorBankAddress = Utils.findRequiredViewAsType(source, R.id.labelCorBankAddress, "field 'labelCorBankAddress'", TextView.class);
        target.labelBankCountry = Utils.findRequiredViewAsType(source, R.id.labelBankCountry, "field 'labelBankCountry'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrespondingBankItem.ViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind call finds it null and
        // throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.valCorrespondingBank = null;
        target.valCorrespondingBankAddress = null;
        target.spinnerBankCountries = null;
        target.removeBank = null;
        target.labelCorBank = null;
        target.labelCorBankAddress = null;
        target.labelBankCountry = null;
    }
}
