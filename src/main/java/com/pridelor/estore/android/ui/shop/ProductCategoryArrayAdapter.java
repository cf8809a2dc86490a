/*
 * Adapts a list of ProductCategory objects for a list or spinner, replacing the default row text
 * in both the closed view and the drop-down rows with each category's description.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridelor.estore.android.data.model.ProductCategory;

import java.util.List;

/**
 * Shows each product category by its description. The given layout (and the drop-down layout) must
 * have a TextView as its root.
 */
public class ProductCategoryArrayAdapter extends ArrayAdapter<ProductCategory> {

    public ProductCategoryArrayAdapter(Context context, int resource, List<ProductCategory> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and fills it with the item's toString text;
        // the cast throws ClassCastException if the layout root is not a TextView, and the text is
        // then overwritten with the description.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getDescription());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getDescription());
        return view;
    }
}
