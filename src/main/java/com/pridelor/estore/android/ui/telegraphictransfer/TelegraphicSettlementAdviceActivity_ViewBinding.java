/*
 * Connects the settlement advice screen to its layout by putting each view into a field of the
 * activity and sending clicks on four views to the activity's handlers. The constructor fills
 * every field and then attaches the listeners. Each clickable view is kept in a field here so that
 * unbind can detach its listener. unbind releases everything once, and a second call throws.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TelegraphicSettlementAdviceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which marks the bindings as cleared.
   */
  private TelegraphicSettlementAdviceActivity target;

  /**
   * Shop-now image, kept only so unbind can remove its click listener.
   */
  private View view7f0901cb;

  /**
   * Balance option, kept only so unbind can remove its click listener.
   */
  private View view7f09036c;

  /**
   * Cards option, kept only so unbind can remove its click listener.
   */
  private View view7f09036b;

  /**
   * Transfer option, kept only so unbind can remove its click listener.
   */
  private View view7f09036d;

  /**
   * Searches the activity's decor view, so the content view must already be set. Otherwise the
   * required lookups do not find their views.
   */
  public TelegraphicSettlementAdviceActivity_ViewBinding(TelegraphicSettlementAdviceActivity target
      ) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. The text passed with each one says which field or method needed the
   * missing view.
   */
  public TelegraphicSettlementAdviceActivity_ViewBinding(
      final TelegraphicSettlementAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.labelQABalance = Utils.findRequiredViewAsType(source, R.id.labelQABalance, "field 'labelQABalance'", TextView.class);
    target.labelQABalanceAfterSettlement = Utils.findRequiredViewAsType(source, R.id.labelQABalanceAfterSettlement, "field 'labelQABalanceAfterSettlement'", TextView.class);
    target.valIrid = Utils.findRequiredViewAsType(source, R.id.valIrid, "field 'valIrid'", TextView.class);
    target.valIrName = Utils.findRequiredViewAsType(source, R.id.valIrName, "field 'valIrName'", TextView.class);
    target.valSettlementNo = Utils.findRequiredViewAsType(source, R.id.valSettlementNo, "field 'valSettlementNo'", TextView.class);
    target.valTransactionDate = Utils.findRequiredViewAsType(source, R.id.valTransactionDate, "field 'valTransactionDate'", TextView.class);
    target.valQABalance = Utils.findRequiredViewAsType(source, R.id.valQABalance, "field 'valQABalance'", TextView.class);
    target.valTotalAmtSettlement = Utils.findRequiredViewAsType(source, R.id.valTotalAmtSettlement, "field 'valTotalAmtSettlement'", TextView.class);
    target.valFees = Utils.findRequiredViewAsType(source, R.id.valFees, "field 'valFees'", TextView.class);
    target.valQABalanceAfterSettlement = Utils.findRequiredViewAsType(source, R.id.valQABalanceAfterSettlement, "field 'valQABalanceAfterSettlement'", TextView.class);
    target.valCustomerName = Utils.findRequiredViewAsType(source, R.id.valCustomerName, "field 'valCustomerName'", TextView.class);
    target.valAddress = Utils.findRequiredViewAsType(source, R.id.valAddress, "field 'valAddress'", TextView.class);
    target.valContactNum = Utils.findRequiredViewAsType(source, R.id.valContactNum, "field 'valContactNum'", TextView.class);
    target.valEmail = Utils.findRequiredViewAsType(source, R.id.valEmail, "field 'valEmail'", TextView.class);
    target.labelAddlEmail = Utils.findRequiredViewAsType(source, R.id.labelAddlEmail, "field 'labelAddlEmail'", TextView.class);
    target.valAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.valAdditionalEmail, "field 'valAdditionalEmail'", TextView.class);
    target.textAdditionalNote = Utils.findRequiredViewAsType(source, R.id.textAdditionalNote, "field 'textAdditionalNote'", TextView.class);
    // The four clickable views have no fields in the activity. They are bound only to their
    // handlers, so these class fields are the only references that unbind has to them.
    view = Utils.findRequiredView(source, R.id.imgShopNow, "method 'onClickShopNow'");
    view7f0901cb = view;
    // A debouncing listener, so a fast repeated tap does not start the navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.optionQABalance, "method 'onClickQABalance'");
    view7f09036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQABalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.optionECards, "method 'onClickECards'");
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickECards();
      }
    });
    // This handler calls onBackPressed, so tapping here and pressing Back lead to the same screen.
    view = Utils.findRequiredView(source, R.id.optionTelegraphicTransfer, "method 'onClickTelegraphicTransfer'");
    view7f09036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTelegraphicTransfer();
      }
    });
  }

  /**
   * Nulls the target before anything else so that a repeated call fails the check above it. The
   * activity's fields are cleared so it no longer holds views.
   */
  @Override
  public void unbind() {
    TelegraphicSettlementAdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.labelQABalance = null;
    target.labelQABalanceAfterSettlement = null;
    target.valIrid = null;
    target.valIrName = null;
    target.valSettlementNo = null;
    target.valTransactionDate = null;
    target.valQABalance = null;
    target.valTotalAmtSettlement = null;
    target.valFees = null;
    target.valQABalanceAfterSettlement = null;
    target.valCustomerName = null;
    target.valAddress = null;
    target.valContactNum = null;
    target.valEmail = null;
    target.labelAddlEmail = null;
    target.valAdditionalEmail = null;
    target.textAdditionalNote = null;

    // Listeners are removed through the saved views because the activity has no fields for these
    // four views.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f09036c.setOnClickListener(null);
    view7f09036c = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f09036d.setOnClickListener(null);
    view7f09036d = null;
  }
}
