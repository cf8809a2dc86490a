package com.pridelor.estore.android.ui.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.TitleModel;

import java.util.ArrayList;

/**
 * Shows each title by its code, the only value the model holds. The given layout (and the drop-
 * down layout) must have a TextView as its root.
 */
public class TitleSpinnerAdapter extends ArrayAdapter<TitleModel> {

    public TitleSpinnerAdapter(Context context, int resource, ArrayList<TitleModel> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getCode());
        return view;
    }

    public String getTitleCode(int position) {
        return getItem(position).getCode();
    }
}
