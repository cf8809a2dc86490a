/*
 * Binds the view pager, toolbar and two rank images of SampleRankAdvancementActivity by id, and
 * releases them in unbind(). Lookups are required, so a missing view or a wrong type throws
 * IllegalStateException when binding. An instance is good for one unbind; the cleared target field
 * marks that it has run.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SampleRankAdvancementActivity_ViewBinding implements Unbinder {
  private SampleRankAdvancementActivity target;

  /**
   * Looks views up in the window's decor view, which holds views only once the content view has
   * been set.
   */
  public SampleRankAdvancementActivity_ViewBinding(SampleRankAdvancementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SampleRankAdvancementActivity_ViewBinding(SampleRankAdvancementActivity target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageNextRank = Utils.findRequiredViewAsType(source, R.id.image_next_rank, "field 'imageNextRank'", ImageView.class);
    target.imageCurrentRank = Utils.findRequiredViewAsType(source, R.id.image_current_rank, "field 'imageCurrentRank'", ImageView.class);
  }

  @Override
  public void unbind() {
    SampleRankAdvancementActivity target = this.target;
    // Calling unbind() twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields set by the constructor.
    target.viewPager = null;
    target.toolbar = null;
    target.imageNextRank = null;
    target.imageCurrentRank = null;
  }
}
