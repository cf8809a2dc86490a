package com.pridelor.estore.android.ui.redemptionstore;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list of redemption categories: category id first, description second. Each row shows the
 * second value. The given layout (and the drop-down layout) must have a TextView as its root.
 */
public class SpinnerCategoriesAdapter extends ArrayAdapter<Pair<String, String>> {

    public SpinnerCategoriesAdapter(Context context, int resource, ArrayList<Pair<String, String>> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).second);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).second);
        return view;
    }
}
