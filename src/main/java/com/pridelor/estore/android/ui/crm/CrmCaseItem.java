/*
 * Wraps one CrmCase as a row for a FastAdapter-backed RecyclerView. getType and getLayoutRes pick
 * the row layout, and getFactory gives the adapter an ItemFactory that builds a ViewHolder, whose
 * constructor binds four TextViews through ButterKnife. bindView then copies the case number,
 * type, status and creation date into those views and colours the status by its text. The item
 * keeps its case so that a click handler can read it back through getCrmCase.
 */
package com.pridelor.estore.android.ui.crm;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.CrmCase;

import java.util.List;

public class CrmCaseItem extends AbstractItem<CrmCaseItem, CrmCaseItem.ViewHolder> {

    private Activity activity;
    public CrmCase crmCase;
    /**
     * Held per item and returned by getFactory, so the adapter creates this item's holders through
     * ItemFactory.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    public CrmCaseItem(Activity activity, CrmCase crmCase) {
        this.activity = activity;
        this.crmCase = crmCase;
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.itemCrmCase;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_crm_case;
    }

    public CrmCase getCrmCase() {
        return crmCase;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        // If anything throws, such as a null status reaching toLowerCase, the stack trace is
        // printed and the remaining steps are skipped, but super.bindView below still runs.
        try {
            viewHolder.crmCaseNo.setText(crmCase.getCaseNo());
            viewHolder.crmCaseType.setText(crmCase.getCaseType());
            viewHolder.crmCaseStatus.setText(crmCase.getCaseStatus());
            viewHolder.crmDateCreated.setText(crmCase.getDateCreated());

            // Matching is on the lowercased status, so "New" and "NEW" both give blue. "problem
            // solved" and "completed" give green, the six statuses from "canceled" to "merged"
            // give red, and anything else, such as "in progress", falls through to yellow.
            if (crmCase.getCaseStatus().toLowerCase().equals("new")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_blue_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("problem solved")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_green_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("completed")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_green_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("canceled")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("rejected")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("on hold")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("duplicated")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("hibernation")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else if (crmCase.getCaseStatus().toLowerCase().equals("merged")) {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_red_500));
            } else {
                viewHolder.crmCaseStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_yellow_700));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.bindView(viewHolder, payloads);
    }

    /**
     * Non-static inner class, so each factory keeps a reference to its item; create only wraps the
     * inflated row view.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    @Override
    public void unbindView(CrmCaseItem.ViewHolder holder) {
        // Only delegates, so the holder's views keep their old text until the next bindView
        // overwrites it.
        super.unbindView(holder);
    }

    //The viewHolder used for this item
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCrmCaseNo)
        TextView crmCaseNo;

        @BindView(R.id.txtCrmCaseType)
        TextView crmCaseType;

        @BindView(R.id.txtCrmDateCreated)
        TextView crmDateCreated;

        @BindView(R.id.txtCrmCaseStatus)
        TextView crmCaseStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //Return the factory that creates this item's ViewHolder
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }
}
