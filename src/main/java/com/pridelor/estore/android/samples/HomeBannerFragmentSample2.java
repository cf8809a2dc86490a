/*
 * Second sample banner page, the same as the first: inflates the home banner layout and binds its
 * image view without loading any picture of its own.
 */
package com.pridelor.estore.android.samples;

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
 * Sample home banner page: the banner image view only, with no data of its own.
 */
public class HomeBannerFragmentSample2 extends BaseFragment {

    @BindView(R.id.image_banner)
    ImageView imageBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_banner, container, false);
        // Has to come after inflate, because the image view is looked up in the view just created.
        ButterKnife.bind(this, view);
        return view;
    }
}
