/*
 * Builds a fragment that loads one product image from a URL into an ImageView with Picasso,
 * falling back to an unavailable-image drawable. The URL travels in the fragment arguments set by
 * newInstance, and onCreateView reads it back after binding the views.
 */
package com.pridelor.estore.android.ui.shop;

import android.net.Uri;
import android.os.Bundle;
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
 * One page of the product details image pager: shows the image whose URL it was created with.
 */
public class ProductImageFragment extends BaseFragment {

    private static final String IMAGE_URL = "IMAGE_URL";

    @BindView(R.id.imgProduct)
    ImageView imgProduct;

    public static ProductImageFragment newInstance(String imageUrl) {
        ProductImageFragment fragment = new ProductImageFragment();
        Bundle args = new Bundle();
        // Keeping the URL in the arguments bundle rather than in a field lets it survive the
        // fragment being recreated by the framework.
        args.putString(IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_image, container, false);
        ButterKnife.bind(this, view);

        String imageUrl = getArguments() != null ? getArguments().getString(IMAGE_URL) : null;
        // A null or empty URL skips the network load and shows the unavailable image at once; the
        // same drawable serves as Picasso's error image if the load fails.
        if (imageUrl != null && imageUrl.length() > 0) {
            Picasso.get().load(Uri.parse(imageUrl)).error(R.drawable.img_image_unavailable).into(imgProduct);
        } else {
            imgProduct.setImageResource(R.drawable.img_image_unavailable);
        }
        return view;
    }
}
