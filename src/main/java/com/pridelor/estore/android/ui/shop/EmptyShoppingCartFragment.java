/*
 * Shows the empty-cart layout with a Shop Now button. onCreateView inflates and binds the layout
 * so the button calls onClickShopNow. That handler opens MainActivity2 with
 * FLAG_ACTIVITY_CLEAR_TOP and passes 2 under the FRAGMENT extra.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.main.MainActivity2;

public class EmptyShoppingCartFragment extends Fragment {
    @OnClick(R.id.button_shop_now)
    public void onClickShopNow() {
        Intent intent = new Intent(getActivity(), MainActivity2.class);
        // If MainActivity2 is already in the task, the activities above it are finished instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FRAGMENT", 2);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_cart_empty, container, false);
        // Binds against the freshly inflated view, since it is not yet attached to the fragment;
        // the returned unbinder is discarded.
        ButterKnife.bind(this, view);
        return view;
    }
}
