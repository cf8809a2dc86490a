/*
 * Adapts a list of states for a spinner, replacing ArrayAdapter's default toString() label with
 * the state name in both the closed spinner and its drop-down list.
 */
package com.pridelor.estore.android.ui.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.IndoState;

import java.util.ArrayList;

/**
 * Shows each state by its name. The given layout (and the drop-down layout) must have a TextView
 * as its root.
 */
public class StateSpinnerAdapter extends ArrayAdapter<IndoState> {

    public StateSpinnerAdapter(Context context, int resource, ArrayList<IndoState> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates or recycles the row and writes toString() into it; the name is then
        // written over that.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getStateName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getStateName());
        return view;
    }

    /**
     * Reads the name straight from the list; a position outside 0..getCount()-1 throws from
     * getItem.
     */
    public String getStateName(int position) {
        return getItem(position).getStateName();
    }
}
