/*
 * Displays one referral as a list row holding a name, an id and a location. The adapter inflates
 * item_referral and obtains a ViewHolder from getFactory, whose constructor binds the three
 * TextViews. It then calls bindView to copy the three strings in. getId returns the same id string
 * that the row shows.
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

public class NewReferralItem extends AbstractItem<NewReferralItem, NewReferralItem.ViewHolder> {

    private String name;
    private String id;
    private String location;

    /**
     * Stores the three strings as given; any of them may be null, which bindView shows as empty
     * text.
     */
    public NewReferralItem(String name, String id, String location) {
        this.name = name;
        this.id = id;
        this.location = location;
    }

    public String getId() {
        return id;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        holder.textReferralName.setText(name);
        holder.textReferralId.setText(id);
        holder.textLocation.setText(location);
        // Unlike the other items here, the text is set before the base bindView runs rather than
        // after it.
        super.bindView(holder, payloads);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return 0;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_referral;
    }

    /**
     * One factory per item instance, reused for each holder the adapter asks for.
     */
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
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_referral_name)
        TextView textReferralName;

        @BindView(R.id.text_referral_id)
        TextView textReferralId;

        @BindView(R.id.text_location)
        TextView textLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
