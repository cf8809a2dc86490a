package com.pridelor.estore.android.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter for plain strings; the row resource is a TextView, used for the closed spinner
 * and the drop-down rows alike.
 */
public class BasicItemAdapter extends ArrayAdapter<String> {

    public BasicItemAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
