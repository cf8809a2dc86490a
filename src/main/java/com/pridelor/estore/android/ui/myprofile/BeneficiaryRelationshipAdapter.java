package com.pridelor.estore.android.ui.myprofile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.BeneficiaryRelationship;

import java.util.List;

/**
 * Shows each beneficiary relationship by its name; getRelCode gives the code sent to the server.
 * The given layout (and the drop-down layout) must have a TextView as its root.
 */
public class BeneficiaryRelationshipAdapter extends ArrayAdapter<BeneficiaryRelationship> {

    public BeneficiaryRelationshipAdapter(Context context, int resource, List<BeneficiaryRelationship> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getrCodeName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getrCodeName());
        return view;
    }

    public String getRelCode(int position) {
        return getItem(position).getrCode();
    }
}
