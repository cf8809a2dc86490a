/*
 * Shows one corresponding bank read-only on the transfer summary screen. The constructor stores
 * the item number and the bank name, address and country strings as given. bindView writes them
 * into the holder's text views, with labels built from string resources and the item number. The
 * factory builds the holder from the row view inflated from getLayoutRes.
 */
package com.pridelor.estore.android.ui.telegraphictransfer.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.TTBankInfo2;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormSummaryActivity;

import java.util.List;

public class CorrespondingBankSummaryItem extends AbstractItem<CorrespondingBankSummaryItem, CorrespondingBankSummaryItem.ViewHolder> {

    /**
     * Each item creates its own factory, which getFactory returns so the adapter can build
     * holders.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    private TTBankInfo2 bankInfo;
    private String itemNum, bankName, bankAddress, bankCountry;
    private TelegraphicFormSummaryActivity activity;

    public CorrespondingBankSummaryItem(TelegraphicFormSummaryActivity telegraphicFormActivity, String sItemNum,
            String sBankName, String sBankAddress, String sBankCountry) {

        activity = telegraphicFormActivity;

        itemNum = sItemNum;
        bankName = sBankName;
        bankAddress = sBankAddress;
        bankCountry = sBankCountry;

    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Unlike the editable item, the labels end with just the number; for example, item "2"
        // gives the bank string followed by " 2".
        holder.labelCorBank.setText(activity.getString(R.string.corresponding_bank) + " " + itemNum);
        holder.labelCorBankAddress.setText(activity.getString(R.string.corresponding_bank_address) + " " + itemNum);
        holder.labelBankCountry.setText(activity.getString(R.string.bank_country) + " " + itemNum);

        // Values are shown exactly as they were passed to the constructor.
        holder.valCorrespondingBank.setText(bankName);
        holder.valCorrespondingBankAddress.setText(bankAddress);
        holder.valCorrespondingBankCountry.setText(bankCountry);

    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_corresponding_bank_summary;
    }

    @Override
    public int getType() {
        // Resource id that distinguishes this row type from others in the same adapter.
        return R.id.itemCorrespondingBankSummary;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * Views are bound by ButterKnife in the constructor from the ids named in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelCorBank)
        TextView labelCorBank;
        @BindView(R.id.labelCorBankAddress)
        TextView labelCorBankAddress;
        @BindView(R.id.labelBankCountry)
        TextView labelBankCountry;
        @BindView(R.id.valCorrespondingBank)
        TextView valCorrespondingBank;
        @BindView(R.id.valCorrespondingBankAddress)
        TextView valCorrespondingBankAddress;
        @BindView(R.id.valCorrespondingBankCountry)
        TextView valCorrespondingBankCountry;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
