/*
 * Represents one editable corresponding-bank entry in the telegraphic transfer form's list,
 * keeping the bank name, address and country as item state. The constructor seeds that state from
 * a TTBankInfo2. bindView copies the state into a recycled ViewHolder, then attaches text watchers
 * and a spinner listener that write user edits back into this item's fields, which the getters
 * expose. The remove button passes itemNo to the activity's removeItem. The countries list is
 * shared with the spinner adapter, so spinner positions index straight into it.
 */
package com.pridelor.estore.android.ui.telegraphictransfer.items;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.TTBankInfo2;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormActivity;

import java.util.ArrayList;
import java.util.List;

public class CorrespondingBankItem extends AbstractItem<CorrespondingBankItem, CorrespondingBankItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    private TTBankInfo2 bankInfo;
    private String itemNo, bankName, bankAddress, bankCountry, bankCountryCode;
    private TelegraphicFormActivity activity;

    private ArrayList<Pair<String, String>> countries = new ArrayList<Pair<String, String>>();

    /**
     * Any exception while reading bankInfo is printed and swallowed, leaving the fields not yet
     * assigned unset; a null country code from the model becomes an empty string so bindView can
     * call isEmpty on it.
     */
    public CorrespondingBankItem(TelegraphicFormActivity activity, TTBankInfo2 bankInfo, String sItemNum, ArrayList<Pair<String, String>> pairCountries) {

        this.activity = activity;
        this.bankInfo = bankInfo;

        countries = pairCountries;

        try {

            itemNo = sItemNum;
            bankName = bankInfo.getcBankName();
            bankAddress = bankInfo.getcBankAddress();
            if (bankInfo.getcBankCountryCode() != null) {
                bankCountryCode = bankInfo.getcBankCountryCode();
            } else {
                bankCountryCode = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    /**
     * Set only by the spinner listener in bindView, so it stays null until a country selection has
     * been delivered.
     */
    public String getBankCountry() {
        return bankCountry;
    }

    public String getBankCountryCode() {
        return bankCountryCode;
    }

    public String getItemNo() {

        return itemNo;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Labels carry the item number plus an asterisk; for example, item "2" gives the bank
        // string followed by " 2*".
        holder.labelCorBank.setText(activity.getString(R.string.corresponding_bank) + " " + itemNo + "*");
        holder.labelCorBankAddress.setText(activity.getString(R.string.corresponding_bank_address) + " " + itemNo + "*");
        holder.labelBankCountry.setText(activity.getString(R.string.bank_country) + " " + itemNo + "*");

        // A recycled holder still carries the watchers from the item it showed before; they are
        // detached before setText so the new text is not written into that other item's fields.
        if (holder.bankNameWatcher != null) {
            holder.valCorrespondingBank.removeTextChangedListener(holder.bankNameWatcher);
        }
        if (holder.bankAddressWatcher != null) {
            holder.valCorrespondingBankAddress.removeTextChangedListener(holder.bankAddressWatcher);
        }

        holder.valCorrespondingBank.setText(bankName);
        holder.valCorrespondingBankAddress.setText(bankAddress);

        // The watcher is stored on the holder so the next bindView on this holder can remove it.
        holder.valCorrespondingBank.addTextChangedListener(holder.bankNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    bankName = editable.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        holder.valCorrespondingBankAddress.addTextChangedListener(holder.bankAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    bankAddress = editable.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        holder.spinnerBankCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Position i indexes countries directly, which holds because the adapter below is
                // built from the same list.
                bankCountryCode = countries.get(i).first;
                bankCountry = countries.get(i).second;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.removeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    activity.removeItem(itemNo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The first entry cannot be removed, so its remove button is hidden; every other item
        // number shows it.
        if (itemNo.equals("1")) {
            holder.removeBank.setVisibility(View.GONE);
        } else {
            holder.removeBank.setVisibility(View.VISIBLE);
        }

        // A new adapter is set on every bind, after the listener is attached, so the selections it
        // produces update this item's country fields.
        SpinnerCountriesAdapter countryAdapter = new SpinnerCountriesAdapter(activity, android.R.layout.simple_spinner_dropdown_item, countries);
        holder.spinnerBankCountries.setAdapter(countryAdapter);
        if (!bankCountryCode.isEmpty()) {

            // Codes are compared case-insensitively, with only the stored code trimmed. The loop
            // has no break, so when several entries match, the last one is selected. For example,
            // code " SG" becomes "sg" and matches an entry whose first value is "SG".
            for (int i = 0; i < countries.size(); i++) {

                if (bankCountryCode.toLowerCase().trim().equals(countries.get(i).first.toLowerCase())) {
                    holder.spinnerBankCountries.setSelection(i);
                }

            }
        }

    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_corresponding_bank;
    }

    @Override
    public int getType() {
        // Returns a resource id that the adapter uses to tell this item's view type apart from
        // others.
        return R.id.itemCorrespondingBank;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, using the ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelCorBank)
        TextView labelCorBank;
        @BindView(R.id.labelCorBankAddress)
        TextView labelCorBankAddress;
        @BindView(R.id.labelBankCountry)
        TextView labelBankCountry;

        @BindView(R.id.valCorrespondingBank)
        TextView valCorrespondingBank;
        @BindView(R.id.valCorrespondingBankAddress)
        TextView valCorrespondingBankAddress;
        @BindView(R.id.spinnerBankCountries)
        Spinner spinnerBankCountries;
        @BindView(R.id.btnRemove)
        TextView removeBank;

        /**
         * Hold the watchers currently attached to the two text fields so that a later bind can
         * detach them.
         */
        TextWatcher bankNameWatcher;
        TextWatcher bankAddressWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
