package com.pridelor.estore.android.ui.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.StateCityZipModel;

import java.util.ArrayList;

/**
 * Shows each city of a city/zip list by its city name. The given layout (and the drop-down layout)
 * must have a TextView as its root.
 */
public class CityZipSpinnerAdapter extends ArrayAdapter<StateCityZipModel> {

    public CityZipSpinnerAdapter(Context context, int resource, ArrayList<StateCityZipModel> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCity());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getCity());
        return view;
    }

    public String getCityName(int position) {
        return getItem(position).getCity();
    }
}
