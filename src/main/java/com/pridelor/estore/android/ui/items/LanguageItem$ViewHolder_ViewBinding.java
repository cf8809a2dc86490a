/*
 * Connects the two language-name TextViews and the check-mark view of a language row to
 * LanguageItem.ViewHolder, and clears those three references on unbind.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class LanguageItem$ViewHolder_ViewBinding implements Unbinder {
  private LanguageItem.ViewHolder target;

  public LanguageItem$ViewHolder_ViewBinding(LanguageItem.ViewHolder target, View source) {
    this.target = target;

    target.textDynamicLanguage = Utils.findRequiredViewAsType(source, R.id.textDynamicLanguage, "field 'textDynamicLanguage'", TextView.class);
    target.textFixedLanguage = Utils.findRequiredViewAsType(source, R.id.textFixedLanguage, "field 'textFixedLanguage'", TextView.class);
    // imageCheck is looked up as a plain View with no type cast, since the holder only changes its
    // visibility.
    target.imageCheck = Utils.findRequiredView(source, R.id.imageCheck, "field 'imageCheck'");
  }

  @Override
  public void unbind() {
    LanguageItem.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDynamicLanguage = null;
    target.textFixedLanguage = null;
    target.imageCheck = null;
  }
}
