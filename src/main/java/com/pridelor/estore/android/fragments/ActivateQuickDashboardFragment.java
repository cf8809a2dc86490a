/*
 * Shows a screen made of two images. It inflates the layout, binds the two image views, and uses
 * Picasso to load a dashboard picture and a swipe-right icon into them. The binding is released
 * when the view is destroyed.
 */
package com.pridelor.estore.android.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridelor.estore.android.R;
import com.squareup.picasso.Picasso;

public class ActivateQuickDashboardFragment extends Fragment {

    @BindView(R.id.image_swipe_right)
    ImageView imageSwipeRight;

    @BindView(R.id.image_q_dashboard)
    ImageView imageDashboard;
    AnimationDrawable swipeRightAnimation;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_dashboard_activate, container, false);

        // Binding has to come before the Picasso calls, because they load into the bound image
        // views.
        unbinder = ButterKnife.bind(this, view);
        Picasso.get().load(R.drawable.img_quick_dashboard).into(imageDashboard);
        Picasso.get()
                .load(R.drawable.ic_swipe_right)
                .placeholder(R.drawable.ic_swipe_right)
                .into(imageSwipeRight);


        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference keeps a second onDestroyView from calling unbind again, which
            // would throw.
            unbinder = null;
        }
    }
}
