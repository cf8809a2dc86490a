/*
 * Connects a RankAdvancementItem.ViewHolder to its row view. The UI-thread constructor finds the
 * text_header and text_sub_header views and assigns them to the holder's two TextView fields.
 * unbind nulls both fields and drops the target, and it may run only once per binding.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RankAdvancementItem$ViewHolder_ViewBinding implements Unbinder {
  private RankAdvancementItem.ViewHolder target;

  @UiThread
  public RankAdvancementItem$ViewHolder_ViewBinding(RankAdvancementItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
    target.textSubHeader = Utils.findRequiredViewAsType(source, R.id.text_sub_header, "field 'textSubHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdvancementItem.ViewHolder target = this.target;
    // If target is already null, unbind has already run, so this call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeader = null;
    target.textSubHeader = null;
  }
}
