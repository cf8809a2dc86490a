/*
 * Fills the NewRetailActivity's toolbar, country list and country text fields by id from a source
 * view and clears them on unbind. The one-argument constructor uses the window's decor view, so
 * the content view must already be set. Because the first unbind() nulls the target, a second call
 * throws IllegalStateException.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class NewRetailActivity_ViewBinding implements Unbinder {
  private NewRetailActivity target;

  public NewRetailActivity_ViewBinding(NewRetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRetailActivity_ViewBinding(NewRetailActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_countries, "field 'recyclerView'", RecyclerView.class);
    target.textCountry = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.textCountry = null;
  }
}
