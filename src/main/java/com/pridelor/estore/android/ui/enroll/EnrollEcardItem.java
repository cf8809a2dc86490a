/*
 * Represents one enrolled ecard row with its card number, balance and paid amount, and lets the
 * user release that card. bindView fills the three texts and sets a delete listener. The listener
 * calls DataManager.releaseEnrollEcard on an io thread. Back on the main thread, it reports the
 * row position to the hosting activity through OnRemoveListener. The app-wide App.isBusy flag
 * gates the request, and it is reset on both success and error.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings({"WeakerAccess", "ConstantConditions", "ResultOfMethodCallIgnored"})
public class EnrollEcardItem extends AbstractItem<EnrollEcardItem, EnrollEcardItem.ViewHolder> {
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private DataManager dataManager;
    private String cardNumber;
    private String balance;
    private String paid;
    private OnRemoveListener mOnRemoveListener;

    // The BaseActivity passed in must implement OnRemoveListener, or the cast throws
    // ClassCastException when the item is built.
    public EnrollEcardItem(DataManager dataManager, BaseActivity baseActivity, String cardNumber, String balance, String paid) {
        this.dataManager = dataManager;
        this.cardNumber = cardNumber;
        this.balance = balance;
        this.paid = paid;
        this.mOnRemoveListener = (OnRemoveListener) baseActivity;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPaid() {
        return paid;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textCardNumber.setText(cardNumber);
        holder.textBalance.setText(balance);
        holder.textPaid.setText(paid);

        holder.buttonDelete.setOnClickListener(v -> {
            // The flag is checked and set inside the click on the main thread. A second tap before
            // the response therefore sees true and gets only the busy message.
            if (!App.isBusy) {
                App.isBusy = true;
                final int position = holder.getLayoutPosition();
                Utils.showShortMessage(v, R.string.msg_removing);

                // The request is subscribed on Schedulers.io and observed on the main thread, so
                // the flag reset and the listener call run on the UI thread.
                dataManager.releaseEnrollEcard(cardNumber)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {
                            App.isBusy = false;
                            // The position is read at the tap, not when the response arrives.
                            mOnRemoveListener.onRemoveClicked(position);
                        }, throwable -> {
                            // On failure the flag is cleared and the error is only logged, so the
                            // row stays in place and no message is shown.
                            App.isBusy = false;
                            throwable.printStackTrace();
                        });
            } else {
                Utils.showBusyMessage(v);
            }
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        return R.id.item_signup_ecard;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_signup_ecard;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textCardNumber)
        TextView textCardNumber;
        @BindView(R.id.textBalance)
        TextView textBalance;
        @BindView(R.id.button_delete)
        ImageView buttonDelete;
        @BindView(R.id.textPaid)
        TextView textPaid;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // The hosting activity implements this. It receives the layout position that was captured when
    // the delete icon was tapped.
    public interface OnRemoveListener {
        void onRemoveClicked(int position);
    }
}
