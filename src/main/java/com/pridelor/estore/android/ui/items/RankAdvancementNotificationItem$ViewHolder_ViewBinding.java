/*
 * Binds the single text_notification TextView of a rank advancement row into its holder and clears
 * it on unbind.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RankAdvancementNotificationItem$ViewHolder_ViewBinding implements Unbinder {
  private RankAdvancementNotificationItem.ViewHolder target;

  @UiThread
  public RankAdvancementNotificationItem$ViewHolder_ViewBinding(RankAdvancementNotificationItem.ViewHolder target, View source) {
    this.target = target;

    target.textNotification = Utils.findRequiredViewAsType(source, R.id.text_notification, "field 'textNotification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdvancementNotificationItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNotification = null;
  }
}
