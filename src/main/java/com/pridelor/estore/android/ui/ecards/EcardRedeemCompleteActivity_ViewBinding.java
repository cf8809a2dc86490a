/*
 * Connects EcardRedeemCompleteActivity to its redemption summary layout: each view is looked up by
 * id in source, type-checked and written into the activity's field, and four views get debounced
 * click listeners. Two of those views, buttonShopNow and buttonShop, both call onClickShopNow;
 * textViewAllWishlist calls onClickViewWishlist and viewAllLayout calls onClickViewHotDeals.
 * unbind() first nulls every field, then removes each listener through the views this binding
 * kept.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the 18 bound views of EcardRedeemCompleteActivity from source and wires
 * onClickViewWishlist, onClickViewHotDeals and onClickShopNow to its click listeners. Every id is
 * required; unbind() may run only once.
 */
public class EcardRedeemCompleteActivity_ViewBinding implements Unbinder {
  private EcardRedeemCompleteActivity target;

  /**
   * The four View fields hold the clickable views so unbind() can detach their listeners; two of
   * them, viewAllLayout and buttonShop, have no matching field on the activity.
   */
  private View buttonShopNowView;

  private View textViewAllWishlistView;

  private View viewAllLayoutView;

  private View buttonShopView;

  /**
   * Single-argument form for activities: it searches the window's decor view, so it needs
   * setContentView to have run.
   */
  public EcardRedeemCompleteActivity_ViewBinding(EcardRedeemCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcardRedeemCompleteActivity_ViewBinding(final EcardRedeemCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns an untyped View so the same lookup can serve the listener; castView
    // then throws if that view is not a Button.
    view = Utils.findRequiredView(source, R.id.buttonShopNow, "field 'buttonShopNow' and method 'onClickShopNow'");
    target.buttonShopNow = Utils.castView(view, R.id.buttonShopNow, "field 'buttonShopNow'", Button.class);
    buttonShopNowView = view;
    // Debounced: a second tap arriving before the main thread's next pass is dropped, so a double
    // tap runs onClickShopNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopNow();
      }
    });
    target.promoBanner = Utils.findRequiredViewAsType(source, R.id.promoBanner, "field 'promoBanner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textEcardSettlementNumber = Utils.findRequiredViewAsType(source, R.id.text_ecard_settlement_number, "field 'textEcardSettlementNumber'", TextView.class);
    target.redeemCompleteTotalValue = Utils.findRequiredViewAsType(source, R.id.redeemCompleteTotalValue, "field 'redeemCompleteTotalValue'", TextView.class);
    target.textSubtotalValue = Utils.findRequiredViewAsType(source, R.id.textSubtotalValue, "field 'textSubtotalValue'", TextView.class);
    target.recyclerRedeemComplete = Utils.findRequiredViewAsType(source, R.id.recyclerRedeemComplete, "field 'recyclerRedeemComplete'", RecyclerView.class);
    // layoutDenom is taken as a plain View, so any view type under that id is accepted.
    target.layoutDenom = Utils.findRequiredView(source, R.id.layoutDenom, "field 'layoutDenom'");
    target.layoutHotDeals = Utils.findRequiredViewAsType(source, R.id.layoutHotDeals, "field 'layoutHotDeals'", ViewGroup.class);
    target.layoutWishlist = Utils.findRequiredViewAsType(source, R.id.layoutWishlist, "field 'layoutWishlist'", ViewGroup.class);
    target.layoutPromo = Utils.findRequiredViewAsType(source, R.id.layoutPromo, "field 'layoutPromo'", ViewGroup.class);
    target.labelSubtotal = Utils.findRequiredViewAsType(source, R.id.labelSubtotal, "field 'labelSubtotal'", TextView.class);
    target.textPromoMessage = Utils.findRequiredViewAsType(source, R.id.textPromoMessage, "field 'textPromoMessage'", TextView.class);
    target.hotDealsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot_deals, "field 'hotDealsRecycler'", RecyclerView.class);
    // The label's id is textView114 while the value's is redeemCompleteTotalGtfFeeValue; both ids
    // must exist in the layout or construction throws.
    target.totalGtfLabel = Utils.findRequiredViewAsType(source, R.id.textView114, "field 'totalGtfLabel'", TextView.class);
    target.totalGtfValue = Utils.findRequiredViewAsType(source, R.id.redeemCompleteTotalGtfFeeValue, "field 'totalGtfValue'", TextView.class);
    target.recyclerWishlist = Utils.findRequiredViewAsType(source, R.id.recyclerWishlist, "field 'recyclerWishlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewAllWishlist, "field 'textViewAllWishlist' and method 'onClickViewWishlist'");
    target.textViewAllWishlist = Utils.castView(view, R.id.textViewAllWishlist, "field 'textViewAllWishlist'", TextView.class);
    textViewAllWishlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewWishlist();
      }
    });
    // Bound only for its click: the activity has no field for this view, just onClickViewHotDeals.
    view = Utils.findRequiredView(source, R.id.viewAllLayout, "method 'onClickViewHotDeals'");
    viewAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewHotDeals();
      }
    });
    // A second shop button shares onClickShopNow with buttonShopNow, so either one starts the same
    // action.
    view = Utils.findRequiredView(source, R.id.buttonShop, "method 'onClickShopNow'");
    buttonShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopNow();
      }
    });
  }

  @Override
  public void unbind() {
    EcardRedeemCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check above instead of touching
    // the released activity's fields.
    this.target = null;

    target.buttonShopNow = null;
    target.promoBanner = null;
    target.toolbar = null;
    target.textEcardSettlementNumber = null;
    target.redeemCompleteTotalValue = null;
    target.textSubtotalValue = null;
    target.recyclerRedeemComplete = null;
    target.layoutDenom = null;
    target.layoutHotDeals = null;
    target.layoutWishlist = null;
    target.layoutPromo = null;
    target.labelSubtotal = null;
    target.textPromoMessage = null;
    target.hotDealsRecycler = null;
    target.totalGtfLabel = null;
    target.totalGtfValue = null;
    target.recyclerWishlist = null;
    target.textViewAllWishlist = null;

    // Listeners are removed through the kept views, since the activity's own fields were just
    // nulled and two of these views never had a field.
    buttonShopNowView.setOnClickListener(null);
    buttonShopNowView = null;
    textViewAllWishlistView.setOnClickListener(null);
    textViewAllWishlistView = null;
    viewAllLayoutView.setOnClickListener(null);
    viewAllLayoutView = null;
    buttonShopView.setOnClickListener(null);
    buttonShopView = null;
  }
}
