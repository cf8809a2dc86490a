/*
 * Each banner page gets its two URLs from init() before its view is built and saves them with its
 * instance state. onCreateView reads them back only when init() set nothing, as when the system
 * recreates the fragment. The image URL feeds a Picasso load, and the action URL is read at tap
 * time and opened with ACTION_VIEW.
 */
package com.pridelor.estore.android.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.squareup.picasso.Picasso;

/**
 * One page of the home banner pager: shows the banner's image; a tap opens its action URL.
 */
public class HomeBannerFragment extends BaseFragment {

    @BindView(R.id.image_banner)
    ImageView imageBanner;

    private static final String STATE_IMAGE_URL = "image_url";
    private static final String STATE_ACTION_URL = "action_url";

    private String imageUrl;
    private String actionUrl;

    /**
     * Must run before onCreateView, where the image is loaded; a later call changes only the tap
     * target.
     */
    public void init(String imageUrl, String actionUrl) {
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_IMAGE_URL, imageUrl);
        outState.putString(STATE_ACTION_URL, actionUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_banner, container, false);
        ButterKnife.bind(this, view);

        // Both fields null means init() never ran on this instance, so the saved values are used;
        // values set by init() win.
        if (savedInstanceState != null && imageUrl == null && actionUrl == null) {
            imageUrl = savedInstanceState.getString(STATE_IMAGE_URL);
            actionUrl = savedInstanceState.getString(STATE_ACTION_URL);
        }

        // A null or empty URL skips the load, leaving whatever the layout sets on the ImageView.
        if (! TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(Uri.parse(imageUrl)).into(imageBanner);
        }

        imageBanner.setOnClickListener(v -> {
            if (! TextUtils.isEmpty(actionUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                // With no app able to handle the URL, the tap does nothing instead of
                // startActivity throwing ActivityNotFoundException.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        return view;
    }
}
