/*
 * Inflates the sample genealogy layout and binds its image view; it loads no data and shows only
 * what the layout itself contains.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseFragment;

/**
 * Sample picture of the visual genealogy (the drawer shows the server page in GenealogyFragment instead).
 */
public class VisualGeneologyFragment extends BaseFragment {

    @BindView(R.id.image_sample)
    ImageView imageSample;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visual_geneology, container, false);
        // Must follow inflate, because the bound field is looked up in the new view tree.
        ButterKnife.bind(this, view);
        return view;
    }
}
