/*
 * Wraps one ProductCategory as a FastAdapter row that shows its description. The adapter builds
 * holders through this item's factory, and each holder binds its views with ButterKnife when it is
 * created. bindView sets the text from the wrapped category every time the row is displayed.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.ProductCategory;

import java.util.List;

public class EnrollProductCategoryItem extends AbstractItem<EnrollProductCategoryItem,
        EnrollProductCategoryItem.ViewHolder> {

    /**
     * Each item has its own factory, and every factory creates the same holder type.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private ProductCategory item;

    public EnrollProductCategoryItem(ProductCategory item) {
        this.item = item;
    }

    /**
     * The activity's click handler reads the category back from here to get its id and
     * description.
     */
    public ProductCategory getItem() {
        return item;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // The description is read at bind time, so it reflects the category's current text
        // whenever the row is redrawn.
        holder.textCatalogName.setText(item.getDescription());
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getType() {
        // Every category row reports view type 0.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_enroll_catalog;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textCatalogName)
        TextView textCatalogName;

        /**
         * The row's views are bound as soon as the holder is created, so bindView can use
         * textCatalogName directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }


}
