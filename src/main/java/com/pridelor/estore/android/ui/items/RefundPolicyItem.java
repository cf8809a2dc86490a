/*
 * Describes one FastAdapter list row that shows a country's refund policy: a country name, top and
 * bottom grace texts, and top and bottom remarks texts. The five strings are fixed at
 * construction. To show a row, the adapter inflates item_refund_policy and gets a holder from
 * getFactory. The holder's constructor binds the five TextViews by id. bindView then copies the
 * strings into them.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

public class RefundPolicyItem extends AbstractItem<RefundPolicyItem, RefundPolicyItem.ViewHolder> {
    /**
     * Each item instance has its own factory. Every holder it creates is an inner ViewHolder, so
     * the holder keeps a reference to this item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private Context context;
    private String country;
    private String graceTop;
    private String graceBottom;
    private String remarksTop;
    private String remarksBottom;

    public RefundPolicyItem(Context context, String country, String graceTop, String graceBottom,
                            String remarksTop, String remarksBottom){
        this.context = context;
        this.country = country;
        this.graceTop = graceTop;
        this.graceBottom = graceBottom;
        this.remarksTop = remarksTop;
        this.remarksBottom = remarksBottom;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
    	// Every bind overwrites all five texts, so a recycled holder never keeps another row's
    	// values; a null string shows as empty text.
    	holder.textCountry.setText(country);
		holder.textGraceTop.setText(graceTop);
		holder.textGraceBottom.setText(graceBottom);
		holder.textRemarksTop.setText(remarksTop);
		holder.textRemarksBottom.setText(remarksBottom);
        super.bindView(holder, payloads);
    }
    
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_refund_policy;
    }

    @Override
    public int getType() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textCountryValue)
        TextView textCountry;
        @BindView(R.id.textGraceTop)
        TextView textGraceTop;
        @BindView(R.id.textGraceBottom)
        TextView textGraceBottom;
        @BindView(R.id.textRemarksTop)
        TextView textRemarksTop;
        @BindView(R.id.textRemarksBottom)
        TextView textRemarksBottom;

        public ViewHolder(View itemView) {

            super(itemView);
            // Fills the five @BindView fields through RefundPolicyItem$ViewHolder_ViewBinding,
            // which throws if any of their ids is absent from the inflated view.
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

}
