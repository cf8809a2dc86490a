/*
 * A FastAdapter list row for one signup e-card, showing its number, balance and paid amount, with
 * a delete button that asks the server to release the card. The activity passed to the constructor
 * also serves as the OnRemoveListener. It is told the row's position only after the release
 * succeeds, so the actual removal from the list happens there. The shared App.isBusy flag blocks a
 * second release, or any other action guarded by that flag, while one is pending. ViewHolders come
 * from ItemFactory through getFactory, and their views are bound by ButterKnife.
 */
package com.pridelor.estore.android.ui.signup;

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

public class SignupEcardItem extends AbstractItem<SignupEcardItem, SignupEcardItem.ViewHolder> {

    /**
     * Implemented by the hosting activity. It receives the adapter position of a row whose card
     * the server has already released.
     */
    public interface OnRemoveListener {
        void onRemoveClicked(int position);
    }

    /**
     * Each item instance creates its own factory, because the field is not static.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    private String cardNumber;

    private String balance;

    private String paid;

    private OnRemoveListener mOnRemoveListener;

    private BaseActivity act;

    private DataManager dataManager;

    public SignupEcardItem(DataManager dataManager, BaseActivity activity, String cardNumber,
                           String balance, String paid) {
        this.dataManager = dataManager;
        this.cardNumber = cardNumber;
        this.balance = balance;
        this.paid = paid;
        // The cast happens at construction, so an activity that does not implement
        // OnRemoveListener fails here with ClassCastException.
        mOnRemoveListener = (OnRemoveListener) activity;
        act = activity;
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

        // The listener is replaced on every bind, so a recycled holder's button always acts on the
        // cardNumber of the item currently bound to it.
        holder.buttonDelete.setOnClickListener(view -> {
            // Only one guarded action can run at a time. The flag is set before the request and
            // cleared in both the success and error callbacks.
            if (!App.isBusy) {
                App.isBusy = true;
                final int position = holder.getAdapterPosition();
                Utils.showLoading(act);
                Utils.showShortMessage(view, R.string.msg_removing);
                // The request runs on an io thread. Both callbacks run on the main thread, so they
                // can touch the UI and the shared flag.
                dataManager.releaseSignupEcard(cardNumber)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {
                            Utils.dismissLoading(act);
                            App.isBusy = false;
                            // The position is read at click time, so a holder recycled while the
                            // request is pending does not change which row is removed.
                            mOnRemoveListener.onRemoveClicked(position);
                        }, e -> {
                            // On failure the flag is cleared and loading is dismissed so the user
                            // can try again, and the row stays in the list.
                            Utils.dismissLoading(act);
                            App.isBusy = false;
                            e.printStackTrace();
                        });
            } else {
                // Another guarded action is still pending, so only a busy message is shown.
                Utils.showBusyMessage(view);
            }
        });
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
    public int getLayoutRes() {
        return R.layout.item_signup_ecard;
    }

    @Override
    public int getType() {
        // Resource ID that FastAdapter uses as this row's view type, kept apart from the layout ID
        // returned above.
        return R.id.item_signup_ecard;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
