/*
 * Inflates a fixed layout for this rank without attaching it to the container, and binds no views
 * and keeps no state.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pridelor.estore.android.R;

public class IrRankAdvancementFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_ir, container, false);
    }
}
