/*
 * Displays one CUV rank record, six strings given at construction, as a row in a FastAdapter list.
 * The adapter inflates item_cuv_rank and gets a ViewHolder from ItemFactory; the holder's
 * constructor binds the six TextViews through ButterKnife. bindView then copies each string into
 * its own TextView. The fields are package-private and are not reassigned anywhere in this class
 * after the constructor.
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

/**
 * A CUV rank row: TCO, transaction date, IR name, TC extension, order number and UV.
 */
public class CuvRankItem extends AbstractItem<CuvRankItem, CuvRankItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String tco;
    String transDate;
    String irName;
    String tcExt;
    String orderNum;
    String uv;

    /**
     * Arguments are in display order and are stored as given; nothing is parsed or checked, so any
     * of them may be null and then shows as empty text.
     */
    public CuvRankItem(String tco, String transDate, String irName, String tcExt, String orderNum, String uv) {
        this.tco = tco;
        this.transDate = transDate;
        this.irName = irName;
        this.tcExt = tcExt;
        this.orderNum = orderNum;
        this.uv = uv;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        // Each field maps to exactly one TextView, and all six are written on every bind, so a
        // recycled holder keeps no text from a previous record.
        super.bindView(holder, payloads);
        holder.textTco.setText(tco);
        holder.textTransDate.setText(transDate);
        holder.textIrName.setText(irName);
        holder.textTcExt.setText(tcExt);
        holder.textOrderNum.setText(orderNum);
        holder.textUv.setText(uv);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cuv_rank;
    }

    @Override
    public int getType() {
        // This id also serves as the view type, so only CuvRankItem rows reuse these holders.
        return R.id.item_cuv_rank;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_tco)
        TextView textTco;

        @BindView(R.id.text_trans_date)
        TextView textTransDate;

        @BindView(R.id.text_ir_name)
        TextView textIrName;

        @BindView(R.id.text_tc_ext)
        TextView textTcExt;

        @BindView(R.id.text_order_num)
        TextView textOrderNum;

        @BindView(R.id.text_uv)
        TextView textUv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field above is set before the adapter
            // can pass this holder to bindView.
            ButterKnife.bind(this, itemView);
        }

    }

}
