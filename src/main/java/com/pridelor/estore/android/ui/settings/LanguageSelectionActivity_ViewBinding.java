/*
 * Finds the toolbar, language list and channels checkbox in the activity's view tree, assigns them
 * to its fields, and wires the confirm button to onClickConfirm. unbind reverses this by clearing
 * the fields and detaching the click listener.
 */
package com.pridelor.estore.android.ui.settings;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
  private LanguageSelectionActivity target;

  private View view7f09008f;

  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the quoted text names the field in that
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerLanguage, "field 'languageRecyclerView'", RecyclerView.class);
    target.checkBoxUpdateAllChannels = Utils.findRequiredViewAsType(source, R.id.checkBoxUpdateAllChannels, "field 'checkBoxUpdateAllChannels'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.buttonConfirm, "method 'onClickConfirm'");
    // Kept so that unbind can remove the click listener later.
    view7f09008f = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap does not
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    // A second unbind call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.languageRecyclerView = null;
    target.checkBoxUpdateAllChannels = null;

    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
  }
}
