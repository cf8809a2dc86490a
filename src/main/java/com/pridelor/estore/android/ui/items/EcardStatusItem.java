/*
 * Displays one e-card status row in one of two modes, chosen by isValid. A valid card shows its
 * number, date, status and two balances. An invalid card shows its number, a red "invalid" status
 * and N/A in the other fields. Balances are stored as a three-letter currency prefix followed by
 * the amount, and both bindView and getOriginalBalance cut them at index 3.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;

import java.util.List;

public class EcardStatusItem extends AbstractItem<EcardStatusItem, EcardStatusItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private String eCardNumber;
    private String eCardDate;
    private String originalBalance;
    private String remainingBalance;
    private String eCardStatus;
    private boolean isValid;
    private Context context;

    public EcardStatusItem(Context context,
                           String eCardNumber,
                           String eCardDate,
                           String originalBalance,
                           String remainingBalance,
                           String eCardStatus,
                           boolean isValid) {
        this.context = context;
        this.eCardNumber = eCardNumber;
        this.eCardDate = eCardDate;
        this.originalBalance = originalBalance;
        this.remainingBalance = remainingBalance;
        this.eCardStatus = eCardStatus;
        this.isValid = isValid;
    }

    /**
     * Sets only the number and validity. Items built this way need isValid false, because the
     * valid branch of bindView reads the date and balances, which are null here, and throws.
     */
    public EcardStatusItem(Context context, String eCardNumber, boolean isValid) {
        this.context = context;
        this.eCardNumber = eCardNumber;
        this.isValid = isValid;
    }

    /**
     * The three-letter currency code is removed before parsing, as bindView reads it. For example,
     * "AED1500.00" gives 1500.0.
     */
    public Double getOriginalBalance() {
        return Double.parseDouble(originalBalance.substring(3));
    }

    @Override
    public void bindView(EcardStatusItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        if (isValid) {
            // Keeps the first three space-separated words of the date and drops the rest, so "a b
            // c d" shows "a b c". Fewer than three words throws ArrayIndexOutOfBoundsException.
            String[] dateStringArray = eCardDate.split(" ");
            String dateText = dateStringArray[0] + " " + dateStringArray[1] + " " + dateStringArray[2];
            viewHolder.textEcardDateValue.setText(dateText);

            viewHolder.textEcardNumberValue.setText(eCardNumber);
            viewHolder.textEcardStatus.setText(eCardStatus);
            // Restores the status colour captured when the holder was built, which undoes the red
            // set by the invalid branch if this holder last showed an invalid card.
            viewHolder.textEcardStatus.setTextColor(viewHolder.defaultStatusColors);

            // The first three characters become the currency and the rest is parsed, so "USD250.5"
            // shows "USD " followed by formatNumber(250.5). A string shorter than three characters
            // throws, and a non-numeric remainder throws NumberFormatException.
            String originalBalanceText = originalBalance.substring(0, 3) + " " + Utils.formatNumber(Double.valueOf(originalBalance.substring(3)));
            viewHolder.textOriginalBalanceValue.setText(originalBalanceText);

            String remainingBalanceText = remainingBalance.substring(0, 3) + " " + Utils.formatNumber(Double.valueOf(remainingBalance.substring(3)));
            viewHolder.textRemainingBalanceValue.setText(remainingBalanceText);
        } else {
            viewHolder.textEcardNumberValue.setText(eCardNumber);
            viewHolder.textEcardStatus.setText(context.getString(R.string.invalid));
            // Every invalid row overrides the status colour, and a later valid bind resets it
            // through defaultStatusColors.
            viewHolder.textEcardStatus.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));

            // Each text is overwritten so that a recycled holder shows no data from an earlier
            // valid card.
            viewHolder.textEcardDateValue.setText("N/A");
            viewHolder.textOriginalBalanceValue.setText("N/A");
            viewHolder.textRemainingBalanceValue.setText("N/A");
        }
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
        return R.id.item_eCardStatus;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_ecard;
    }

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    private class ItemFactory implements ViewHolderFactory<EcardStatusItem.ViewHolder> {
        public EcardStatusItem.ViewHolder create(View v) {
            return new EcardStatusItem.ViewHolder(v);
        }
    }

    /**
     * our ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_ecard_number_value)
        TextView textEcardNumberValue;
        @BindView(R.id.text_ecard_date_value)
        TextView textEcardDateValue;
        @BindView(R.id.text_original_balance_value)
        TextView textOriginalBalanceValue;
        @BindView(R.id.text_remaining_balance_value)
        TextView textRemainingBalanceValue;
        @BindView(R.id.text_ecard_status)
        TextView textEcardStatus;
        /**
         * Captured once in the constructor, before any bindView can change the text colour, so it
         * holds the layout's own status colours.
         */
        ColorStateList defaultStatusColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultStatusColors = textEcardStatus.getTextColors();
        }
    }

}
