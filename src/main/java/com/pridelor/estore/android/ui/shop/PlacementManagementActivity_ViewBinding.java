/*
 * Connects PlacementManagementActivity's bound fields to the views of its layout and routes the
 * three button clicks to its handlers. The constructor looks up every view by ID and casts it to
 * the field type. It also keeps the clickable views so that unbind can detach their listeners.
 * unbind clears every field and listener, and it may run only once per binding.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class PlacementManagementActivity_ViewBinding implements Unbinder {
  private PlacementManagementActivity target;

  private View buttonVerifyView;

  private View btnPlaceTcView;

  private View btnPlaceTcContinueView;

  public PlacementManagementActivity_ViewBinding(PlacementManagementActivity target) {
    // The window's decor view serves as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlacementManagementActivity_ViewBinding(final PlacementManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when a required view is
    // absent or of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.textTcExt = Utils.findRequiredViewAsType(source, R.id.textTcExt, "field 'textTcExt'", TextView.class);
    target.textTcEarned = Utils.findRequiredViewAsType(source, R.id.textTcEarned, "field 'textTcEarned'", TextView.class);
    // The click handler's name is included so that an error for this view mentions both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.buttonVerify, "field 'buttonVerify' and method 'onClickVerifyIrId'");
    target.buttonVerify = Utils.castView(view, R.id.buttonVerify, "field 'buttonVerify'", TextView.class);
    // Kept so that unbind can remove the listener after the field itself has been cleared.
    buttonVerifyView = view;
    // ButterKnife's debouncing listener filters repeated rapid clicks, so a double tap does not
    // start two verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerifyIrId();
      }
    });
    target.textIrId = Utils.findRequiredViewAsType(source, R.id.textIrId, "field 'textIrId'", TextInputEditText.class);
    target.layoutIrInfo = Utils.findRequiredViewAsType(source, R.id.layoutIrInfo, "field 'layoutIrInfo'", ConstraintLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.spinnerTc = Utils.findRequiredViewAsType(source, R.id.spinnerTc, "field 'spinnerTc'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnPlaceTc, "field 'btnPlaceTc' and method 'onClickPlaceTc'");
    target.btnPlaceTc = Utils.castView(view, R.id.btnPlaceTc, "field 'btnPlaceTc'", Button.class);
    btnPlaceTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceTc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlaceTcContinue, "field 'btnPlaceTcContinue' and method 'onClickPlaceTcToContinue'");
    target.btnPlaceTcContinue = Utils.castView(view, R.id.btnPlaceTcContinue, "field 'btnPlaceTcContinue'", Button.class);
    btnPlaceTcContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceTcToContinue();
      }
    });
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radioRight, "field 'radioRight'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PlacementManagementActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.toolbar = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.textTcExt = null;
    target.textTcEarned = null;
    target.buttonVerify = null;
    target.textIrId = null;
    target.layoutIrInfo = null;
    target.textName = null;
    target.spinnerTc = null;
    target.btnPlaceTc = null;
    target.btnPlaceTcContinue = null;
    target.radioRight = null;

    // Detaches each listener, whose anonymous class holds the activity, and then drops the stored
    // view.
    buttonVerifyView.setOnClickListener(null);
    buttonVerifyView = null;
    btnPlaceTcView.setOnClickListener(null);
    btnPlaceTcView = null;
    btnPlaceTcContinueView.setOnClickListener(null);
    btnPlaceTcContinueView = null;
  }
}
