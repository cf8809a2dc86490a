/*
 * Binds the activity's toolbar and eleven detail text views by id, and unbind sets all twelve
 * fields back to null. No listeners are attached, so binding only looks up views and casts them.
 */
package com.pridelor.estore.android.ui.crm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CrmCaseDetailsActivity_ViewBinding implements Unbinder {
  private CrmCaseDetailsActivity target;

  public CrmCaseDetailsActivity_ViewBinding(CrmCaseDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when its id is missing from the layout or the view has another type, and the
   * failure message names the field. The order of the lookups does not affect the result.
   */
  public CrmCaseDetailsActivity_ViewBinding(CrmCaseDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.crmDetailCaseNo = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCaseNo, "field 'crmDetailCaseNo'", TextView.class);
    target.crmDetailCaseSource = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCaseSource, "field 'crmDetailCaseSource'", TextView.class);
    target.crmDetailDistName = Utils.findRequiredViewAsType(source, R.id.valCrmDetailDistName, "field 'crmDetailDistName'", TextView.class);
    target.crmDetailDistId = Utils.findRequiredViewAsType(source, R.id.valCrmDetailDistId, "field 'crmDetailDistId'", TextView.class);
    target.crmDetailPhoneNo = Utils.findRequiredViewAsType(source, R.id.valCrmDetailPhoneNo, "field 'crmDetailPhoneNo'", TextView.class);
    target.crmDetailCountry = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCountry, "field 'crmDetailCountry'", TextView.class);
    target.crmDetailEmail = Utils.findRequiredViewAsType(source, R.id.valCrmDetailEmail, "field 'crmDetailEmail'", TextView.class);
    target.crmDetailCaseType = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCaseType, "field 'crmDetailCaseType'", TextView.class);
    target.crmDetailCaseStatus = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCaseStatus, "field 'crmDetailCaseStatus'", TextView.class);
    target.crmDetailCreatedOn = Utils.findRequiredViewAsType(source, R.id.valCrmDetailCreatedOn, "field 'crmDetailCreatedOn'", TextView.class);
    target.crmDetailModifiedOn = Utils.findRequiredViewAsType(source, R.id.valCrmDetailModifiedOn, "field 'crmDetailModifiedOn'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmCaseDetailsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.crmDetailCaseNo = null;
    target.crmDetailCaseSource = null;
    target.crmDetailDistName = null;
    target.crmDetailDistId = null;
    target.crmDetailPhoneNo = null;
    target.crmDetailCountry = null;
    target.crmDetailEmail = null;
    target.crmDetailCaseType = null;
    target.crmDetailCaseStatus = null;
    target.crmDetailCreatedOn = null;
    target.crmDetailModifiedOn = null;
  }
}
