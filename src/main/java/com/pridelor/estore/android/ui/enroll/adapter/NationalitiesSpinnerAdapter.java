package com.pridelor.estore.android.ui.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.NationalityModel;

import java.util.ArrayList;

/**
 * Shows each nationality by its country code, the only value the model holds. The given layout
 * (and the drop-down layout) must have a TextView as its root.
 */
public class NationalitiesSpinnerAdapter extends ArrayAdapter<NationalityModel> {

    public NationalitiesSpinnerAdapter(Context context, int resource, ArrayList<NationalityModel> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCountryCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getCountryCode());
        return view;
    }

    public String getNatCode(int position) {
        return getItem(position).getCountryCode();
    }
}
