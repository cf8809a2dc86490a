/*
 * Looks up the four child views that a ShopEcardItem.ViewHolder needs from its row view and stores
 * them in the holder's fields. unbind later nulls them. Each binding serves one holder and can be
 * unbound only once.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShopEcardItem$ViewHolder_ViewBinding implements Unbinder {
  private ShopEcardItem.ViewHolder target;

  @UiThread
  public ShopEcardItem$ViewHolder_ViewBinding(ShopEcardItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the quoted field name appears in that error.
    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", TextView.class);
    target.textEcardBalanceValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_balance_value, "field 'textEcardBalanceValue'", TextView.class);
    target.textEcardPaidValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_paid_value, "field 'textEcardPaidValue'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEcardItem.ViewHolder target = this.target;
    // A second unbind call fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.textEcardNumberValue = null;
    target.textEcardBalanceValue = null;
    target.textEcardPaidValue = null;
    target.imageDelete = null;
  }
}
