/*
 * Shows one e-card number in a list with a delete icon, and orders items by that number. bindView
 * writes the number and connects the icon to the OnClickRemoveListener passed at construction. On
 * a click, the listener receives the holder's position.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

public class EcardCheckerItem extends AbstractItem<EcardCheckerItem, EcardCheckerItem.ViewHolder> implements Comparable {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private String eCardNumber;
    private OnClickRemoveListener mListener;

    public EcardCheckerItem(String eCardNumber, OnClickRemoveListener listener) {
        this.eCardNumber = eCardNumber;
        mListener = listener;
    }

    /**
     * Compares the numbers as strings, not numerically, so "9" sorts after "10". Passing any other
     * type throws ClassCastException, and a null number on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        EcardCheckerItem ecardCheckerItem = (EcardCheckerItem) o;
        return this.eCardNumber.compareTo(ecardCheckerItem.eCardNumber);
    }

    public String geteCardNumber() {
        return eCardNumber;
    }

    @Override
    public void bindView(EcardCheckerItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.textEcardNumberValue.setText(eCardNumber);
        // The position is read when the icon is clicked, not when the row is bound, so it reflects
        // moves made since binding. A null listener throws only at click time.
        viewHolder.imageDelete.setOnClickListener(v -> mListener.onClickRemoved(viewHolder.getLayoutPosition()));
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * defines the type defining this item. must be unique. preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        return R.id.item_eCardChecker;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_ecard_to_check;
    }

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    private class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * our ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_ecard_number_value)
        TextView textEcardNumberValue;
        @BindView(R.id.image_delete)
        ImageView imageDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the layout position of the row whose delete icon was tapped, not the item itself.
     */
    public interface OnClickRemoveListener {
        void onClickRemoved(int pos);
    }

}
