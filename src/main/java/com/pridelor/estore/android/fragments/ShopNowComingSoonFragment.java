/*
 * Shows a static placeholder screen by inflating its layout without any binding, data or
 * listeners. attachToRoot is false because the fragment manager attaches the returned view to the
 * container itself.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pridelor.estore.android.R;

public class ShopNowComingSoonFragment extends Fragment {

    public ShopNowComingSoonFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_now_coming_soon, container, false);
        return view;
    }
}
