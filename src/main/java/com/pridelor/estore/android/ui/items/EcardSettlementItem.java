/*
 * Represents one e-card in a settlement list: it shows the number, a labelled PIN line and a
 * formatted value, and can show a selection checkbox. The checked state is kept in the item.
 * bindView copies it into the checkbox, and a listener copies user changes back, so the state
 * survives view recycling and callers can read it through isCheckBoxChecked. Checkbox visibility
 * starts false and only takes effect when bindView runs again.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;

import java.util.List;

public class EcardSettlementItem extends AbstractItem<EcardSettlementItem, EcardSettlementItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private String eCardNumber;
    private String pin;
    private String value;
    private String currency;
    private Boolean isCheckBoxVisible;
    private Boolean isCheckBoxChecked;
    private View mView;
    private Context context;

    /**
     * isCheckBoxChecked is first set to false and then overwritten by the argument, so the
     * argument wins. A null argument throws when bindView unboxes it for setChecked.
     */
    public EcardSettlementItem(Context context, Boolean isCheckBoxChecked, String eCardNumber, String currency, String pin, String value) {
        this.isCheckBoxVisible = false;
        this.isCheckBoxChecked = false;
        this.context = context;
        this.isCheckBoxChecked = isCheckBoxChecked;
        this.eCardNumber = eCardNumber;
        this.currency = currency;
        this.pin = pin;
        this.value = value;
    }

    public void setCheckBoxChecked(Boolean checkBoxChecked) {
        isCheckBoxChecked = checkBoxChecked;
    }

    public String geteCardNumber() {
        return eCardNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getValue() {
        return value;
    }

    public Boolean isCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    public void setCheckBoxVisible(Boolean checkBoxVisible) {
        isCheckBoxVisible = checkBoxVisible;
    }

    public Boolean isCheckBoxChecked() {
        return isCheckBoxChecked;
    }

    @Override
    public void bindView(EcardSettlementItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // Removes the old listener before setChecked. Otherwise, on a recycled holder, this call
        // would write this item's state into the item the checkbox was last bound to.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(isCheckBoxChecked);
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes only the item field. The adapter is not notified, so nothing else redraws.
            isCheckBoxChecked = isChecked;
        });

        viewHolder.textEcardNumberValue.setText(eCardNumber);

        // Produces "<PIN label>: <pin>".
        String pinText = context.getString(R.string.msg_pin) + ": " + pin;
        viewHolder.textEcardPinValue.setText(pinText);

        // value must parse as a double, otherwise Double.valueOf throws NumberFormatException. For
        // example, currency "USD" and value "1500" give "USD " followed by
        // formatNumberWithComma(1500.0).
        String valueText = currency +
                " " +
                Utils.formatNumberWithComma(Double.valueOf(value));
        viewHolder.textEcardValue.setText(valueText);

        // Sets the visibility in both cases, because a recycled holder may still show the previous
        // item's setting.
        if (!isCheckBoxVisible) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    public View getView() {
        return mView;
    }

    /**
     * defines the type defining this item. must be unique. preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        return R.id.item_eCardSettlement;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_ecard_settlement;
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
        @BindView(R.id.checkbox_selected)
        CheckBox checkBox;
        @BindView(R.id.text_ecard_number_value)
        TextView textEcardNumberValue;
        @BindView(R.id.text_ecard_pin_value)
        TextView textEcardPinValue;
        @BindView(R.id.text_ecard_value)
        TextView textEcardValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
