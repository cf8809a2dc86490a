/*
 * Looks up the views of the redemption shopping cart screen under a root view, stores them in the
 * activity's fields, and routes clicks on two buttons to activity methods. The one-argument
 * constructor uses the window's decor view as the root, so the activity must have set its content
 * view first. A required view that is missing or has the wrong type stops binding with an
 * exception. unbind clears the fields and listeners, and it may run only once per binding.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionShoppingCartActivity_ViewBinding implements Unbinder {
  private RedemptionShoppingCartActivity target;

  /**
   * Keeps the shop-now button so that unbind can detach its click listener.
   */
  private View view7f0900b2;

  /**
   * Keeps the confirm-order button for the same reason; the activity has no field for this button.
   */
  private View view7f090074;

  /**
   * Binds against the whole window, which covers every view the activity has inflated.
   */
  public RedemptionShoppingCartActivity_ViewBinding(RedemptionShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionShoppingCartActivity_ViewBinding(final RedemptionShoppingCartActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerShoppingCart = Utils.findRequiredViewAsType(source, R.id.recyclerShoppingCart, "field 'recyclerShoppingCart'", RecyclerView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.totalValue, "field 'totalValue'", TextView.class);
    target.textTnc = Utils.findRequiredViewAsType(source, R.id.textTnc, "field 'textTnc'", TextView.class);
    target.textTncQvi = Utils.findRequiredViewAsType(source, R.id.textTncQvi, "field 'textTncQvi'", TextView.class);
    // The layout ids and field names differ here: checkBox fills tncCheckBox and checkBox2 fills
    // tncQviCheckBox.
    target.tncCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'tncCheckBox'", CheckBox.class);
    target.tncQviCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'tncQviCheckBox'", CheckBox.class);
    target.layoutRedemptionShoppingCart = Utils.findRequiredView(source, R.id.layoutRedemptionShoppingCart, "field 'layoutRedemptionShoppingCart'");
    target.layoutEmptyShoppingCart = Utils.findRequiredView(source, R.id.emptyShoppingCart, "field 'layoutEmptyShoppingCart'");
    // A single lookup serves both the btnGoToRedemption field and the click target. castView then
    // checks that the view really is a Button.
    view = Utils.findRequiredView(source, R.id.button_shop_now, "field 'btnGoToRedemption' and method 'onClickShopNow'");
    target.btnGoToRedemption = Utils.castView(view, R.id.button_shop_now, "field 'btnGoToRedemption'", Button.class);
    view7f0900b2 = view;
    // The debounced listener drops a second click that arrives while the first is still being
    // handled, so onClickShopNow runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopNow();
      }
    });
    target.valEVoucherPoints = Utils.findRequiredViewAsType(source, R.id.valEVoucherPoints, "field 'valEVoucherPoints'", TextView.class);
    target.labelEvPoints = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'labelEvPoints'", TextView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.div10, "field 'divider1'");
    // This button is bound only for its click; nothing on the activity stores it.
    view = Utils.findRequiredView(source, R.id.btnConfirmOrder, "method 'onClickConfirmOrder'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmOrder();
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionShoppingCartActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerShoppingCart = null;
    target.totalValue = null;
    target.textTnc = null;
    target.textTncQvi = null;
    target.tncCheckBox = null;
    target.tncQviCheckBox = null;
    target.layoutRedemptionShoppingCart = null;
    target.layoutEmptyShoppingCart = null;
    target.btnGoToRedemption = null;
    target.valEVoucherPoints = null;
    target.labelEvPoints = null;
    target.divider1 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes after unbind.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
