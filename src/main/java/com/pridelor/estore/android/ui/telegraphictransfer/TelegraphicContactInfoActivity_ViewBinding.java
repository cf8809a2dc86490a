/*
 * Connects the activity's view fields to views found by id under a root view and attaches the
 * proceed button's click handler. unbind reverses this by clearing every field and the listener,
 * so the activity must not touch those views afterward.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class TelegraphicContactInfoActivity_ViewBinding implements Unbinder {
  private TelegraphicContactInfoActivity target;

  private View btnProceedView;

  public TelegraphicContactInfoActivity_ViewBinding(TelegraphicContactInfoActivity target) {
    // The window's decor view serves as the root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TelegraphicContactInfoActivity_ViewBinding(final TelegraphicContactInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutContactInfo = Utils.findRequiredViewAsType(source, R.id.layoutContactInfo, "field 'layoutContactInfo'", LinearLayout.class);
    target.layoutPinInfo = Utils.findRequiredViewAsType(source, R.id.layoutPinInfo, "field 'layoutPinInfo'", LinearLayout.class);
    target.valCustomerName = Utils.findRequiredViewAsType(source, R.id.valCustomerName, "field 'valCustomerName'", TextView.class);
    target.valAddress = Utils.findRequiredViewAsType(source, R.id.valAddress, "field 'valAddress'", TextView.class);
    target.valContactNum = Utils.findRequiredViewAsType(source, R.id.valContactNum, "field 'valContactNum'", TextView.class);
    target.valEmail = Utils.findRequiredViewAsType(source, R.id.valEmail, "field 'valEmail'", TextView.class);
    target.valAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.valAdditionalEmail, "field 'valAdditionalEmail'", TextInputEditText.class);
    target.textInvalidEmail = Utils.findRequiredViewAsType(source, R.id.contactInvalidEmail, "field 'textInvalidEmail'", TextView.class);
    target.valPinCode = Utils.findRequiredViewAsType(source, R.id.valPinCode, "field 'valPinCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickProceed'");
    // The button is kept so unbind can later remove its listener.
    btnProceedView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start
    // onClickProceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    TelegraphicContactInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutContactInfo = null;
    target.layoutPinInfo = null;
    target.valCustomerName = null;
    target.valAddress = null;
    target.valContactNum = null;
    target.valEmail = null;
    target.valAdditionalEmail = null;
    target.textInvalidEmail = null;
    target.valPinCode = null;

    // Removing the listener stops the button from calling back into an unbound activity.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
