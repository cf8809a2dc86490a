/*
 * Binds the title and description TextViews of an EventsItem row into its holder and releases them
 * on unbind, which may run only once.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EventsItem$ViewHolder_ViewBinding implements Unbinder {
  private EventsItem.ViewHolder target;

  @UiThread
  public EventsItem$ViewHolder_ViewBinding(EventsItem.ViewHolder target, View source) {
    this.target = target;

    // Both ids are required: a missing view or a view of the wrong type throws at bind time, and
    // the message names the field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDescription = null;
  }
}
