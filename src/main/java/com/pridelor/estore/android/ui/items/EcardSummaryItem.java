/*
 * Defines a FastAdapter list row that shows one e-card summary number. The adapter inflates
 * item_ecard_summary and asks getFactory for the ItemFactory, which wraps the view in a ViewHolder
 * whose constructor binds textEcardSummaryNumber. The adapter then calls bindView to copy the
 * stored number into that TextView. getType lets the adapter tell this kind of row apart from
 * others in the same list.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

public class EcardSummaryItem extends AbstractItem<EcardSummaryItem, EcardSummaryItem.ViewHolder> {

    private String eCardSummaryNumber;

    public EcardSummaryItem(String eCardSummaryNumber) {
        this.eCardSummaryNumber = eCardSummaryNumber;
    }

    public String geteCardSummaryNumber() {
        return eCardSummaryNumber;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // A null number leaves the TextView empty, because setText treats null as empty text.
        holder.textEcardSummaryNumber.setText(eCardSummaryNumber);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.item_eCardSummary;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_ecard_summary;
    }

    /**
     * Each item holds its own factory instance; the factory only builds holders and keeps no state
     * of its own.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * our ItemFactory implementation.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_ecard_summary_number)
        TextView textEcardSummaryNumber;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
