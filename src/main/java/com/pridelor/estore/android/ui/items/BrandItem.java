package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

/**
 * A brand row of the filter's brand dialog: a check box labelled with the brand name. Ticking it
 * changes isBrandSelected(), which the dialog reads when it is confirmed.
 */
public class BrandItem extends AbstractItem<BrandItem, BrandItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String brandName;
    boolean brandSelected;

    public BrandItem(String brandName, boolean brandSelected) {
        this.brandName = brandName;
        this.brandSelected = brandSelected;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isBrandSelected() {
        return brandSelected;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.checkboxBrand.setText(brandName);
        // The listener is removed first, so setting a recycled box's state doesn't change the
        // item it showed before.
        holder.checkboxBrand.setOnCheckedChangeListener(null);
        holder.checkboxBrand.setChecked(brandSelected);
        holder.checkboxBrand.setOnCheckedChangeListener((buttonView, isChecked) -> brandSelected = isChecked);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_brand;
    }

    @Override
    public int getType() {
        return R.id.item_brand;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox_brand)
        CheckBox checkboxBrand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
