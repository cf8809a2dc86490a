/*
 * Describes one e-card row in a FastAdapter list, showing the card number, balance and paid amount
 * next to a delete icon. The adapter gets holders from getFactory, and each holder's constructor
 * binds its views through ButterKnife. bindView then fills the views and wires the delete click. A
 * click is gated by the app-wide App.isBusy flag and calls the DataManager on an IO thread. On
 * success it passes the row position to the OnRemoveListener on the main thread.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("rawtypes")
public class ShopEcardItem extends AbstractItem<ShopEcardItem, ShopEcardItem.ViewHolder> {

    /**
     * Despite the constant-style name, this is a per-item field, and ItemFactory is an inner class
     * tied to this item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    private DataManager manager;

    private OnRemoveListener mOnRemoveListener;

    private String eCardNumber;
    private String eCardBalance;
    private String eCardPaid;

    /**
     * All three values are kept as raw strings, and only the balance and paid amounts are
     * reformatted at bind time.
     */
    public ShopEcardItem(DataManager manager, OnRemoveListener listener, String eCardNumber, String eCardBalance, String eCardPaid) {
        this.manager = manager;
        this.mOnRemoveListener = listener;
        this.eCardNumber = eCardNumber;
        this.eCardBalance = eCardBalance;
        this.eCardPaid = eCardPaid;
    }

    public String geteCardNumber() {
        return eCardNumber;
    }

    public String geteCardBalance() {
        return eCardBalance;
    }

    public String geteCardPaid() {
        return eCardPaid;
    }

    @Override
    public void bindView(@NonNull final ViewHolder holder, @NonNull List payloads) {
        holder.textEcardNumberValue.setText(eCardNumber);
        // Balance and paid go through formatNumberWithComma, while the card number is shown
        // unchanged.
        holder.textEcardBalanceValue.setText(Utils.formatNumberWithComma(eCardBalance));

        holder.textEcardPaidValue.setText(Utils.formatNumberWithComma(eCardPaid));

        // releases the e-card on the server, then asks the listener to remove this row
        holder.imageDelete.setOnClickListener(view -> {
            // The busy flag is shared across the app, so while any request holds it, further
            // delete taps only show the busy message.
            if (!App.isBusy) {
                App.isBusy = true;

                Utils.showShortMessage(view, R.string.msg_removing);

                // The position is captured before the asynchronous call, so the listener gets the
                // value from the moment of the tap.
                final int position = holder.getLayoutPosition();

                // subscribeOn runs the release request on the IO scheduler, and observeOn delivers
                // both callbacks on the main thread, where the listener can change the list.
                manager.releaseSignupEcard(eCardNumber)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {
                            App.isBusy = false;

                            // The position is read at click time, while the holder still shows
                            // this card.
                            mOnRemoveListener.onRemoveClicked(position);
                        }, e -> {
                            // On failure the flag is released and the row stays in place, and the
                            // error is only printed.
                            App.isBusy = false;

                            e.printStackTrace();
                        });
            } else {
                Utils.showBusyMessage(view);
            }
        });

        // The base class is called after this item's own views and listener are set.
        super.bindView(holder, payloads);
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        // Only the base unbind runs, and the delete click listener stays attached until the next
        // bindView replaces it.
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shop_ecard;
    }

    @Override
    public int getType() {
        // This id resource serves as the adapter's view type key for rows of this item.
        return R.id.item_shop_ecard;
    }

    /**
     * our ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_ecard_number_value)
        TextView textEcardNumberValue;
        @BindView(R.id.text_ecard_balance_value)
        TextView textEcardBalanceValue;
        @BindView(R.id.text_ecard_paid_value)
        TextView textEcardPaidValue;
        @BindView(R.id.image_delete)
        ImageView imageDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnRemoveListener {

        /**
         * The position given is the holder's layout position at the time of the tap.
         */
        void onRemoveClicked(int position);

    }

}
