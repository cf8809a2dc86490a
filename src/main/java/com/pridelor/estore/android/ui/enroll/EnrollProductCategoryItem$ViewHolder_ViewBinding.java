/*
 * Finds the category name TextView in a row's view for the category row holder, failing with an
 * error naming the field if the view is missing or not a TextView. unbind clears that field and
 * throws if it is called a second time.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnrollProductCategoryItem$ViewHolder_ViewBinding implements Unbinder {
  private EnrollProductCategoryItem.ViewHolder target;

  public EnrollProductCategoryItem$ViewHolder_ViewBinding(EnrollProductCategoryItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textCatalogName = Utils.findRequiredViewAsType(source, R.id.textCatalogName, "field 'textCatalogName'", TextView.class);
  }

  @Override
  public void unbind() {
    EnrollProductCategoryItem.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCatalogName = null;
  }
}
