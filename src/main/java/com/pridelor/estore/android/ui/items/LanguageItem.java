/*
 * Represents one choice in a language picker: a Locale, two string resources shown side by side,
 * and a check mark shown only when the item is selected. The adapter inflates item_language and
 * builds a holder via getFactory. bindView then sets both texts from resource ids and toggles the
 * check mark from this item's own isSelected field.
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
import java.util.Locale;

public class LanguageItem extends AbstractItem<LanguageItem, LanguageItem.ViewHolder> {

    public static final Locale LOCALE_EN = Locale.ENGLISH;
    public static final Locale LOCALE_FR = Locale.FRENCH;
    /**
     * Locale has no Arabic constant, so Arabic is built from its language code.
     */
    public static final Locale LOCALE_AR = new Locale("ar");

    private int dynamicLanguageResId;
    private int fixedLanguageResId;
    private Locale locale;

    /**
     * Read by the overridden isSelected and by bindView; it starts false, so a new item shows no
     * check mark.
     */
    private boolean isSelected = false;

    public LanguageItem(Locale locale, int dynamicLanguage, int fixedLanguage) {
        this.locale = locale;
        this.dynamicLanguageResId = dynamicLanguage;
        this.fixedLanguageResId = fixedLanguage;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only stores the flag and does not touch any view, so a bound row keeps its old check mark
     * until bindView runs again.
     */
    public void setSelected(boolean isSelected) {
        if (this.isSelected != isSelected) {
            this.isSelected = isSelected;
        }
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // setText with an int looks the string up as a resource, so both ids must be valid string
        // resources or the lookup throws.
        holder.textDynamicLanguage.setText(dynamicLanguageResId);
        holder.textFixedLanguage.setText(fixedLanguageResId);
        if (isSelected) {
            holder.imageCheck.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the check mark takes no space in unselected rows.
            holder.imageCheck.setVisibility(View.GONE);
        }
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.itemLanguage;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_language;
    }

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
    class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textDynamicLanguage)
        TextView textDynamicLanguage;

        @BindView(R.id.textFixedLanguage)
        TextView textFixedLanguage;

        @BindView(R.id.imageCheck)
        View imageCheck;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
