/*
 * Connects a RatingsItem.ViewHolder to its row view. The UI-thread constructor looks up five views
 * by id and casts each one to its field's type: the rating label, feedback text, date,
 * ScaleRatingBar and compliments container. unbind nulls all five and the target, and it may run
 * only once.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingsItem$ViewHolder_ViewBinding implements Unbinder {
  private RatingsItem.ViewHolder target;

  @UiThread
  public RatingsItem$ViewHolder_ViewBinding(RatingsItem.ViewHolder target, View source) {
    this.target = target;

    target.rating = Utils.findRequiredViewAsType(source, R.id.ratingLabel, "field 'rating'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.ratingFeedback, "field 'comment'", TextView.class);
    target.dateReviewed = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateReviewed'", TextView.class);
    target.itemRatingBar = Utils.findRequiredViewAsType(source, R.id.itemRatingBar, "field 'itemRatingBar'", ScaleRatingBar.class);
    // The compliments container is typed as LinearLayout because RatingsItem adds compliment
    // ImageViews into it when binding.
    target.complimentsContainer = Utils.findRequiredViewAsType(source, R.id.complimentsContainer, "field 'complimentsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingsItem.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.comment = null;
    target.dateReviewed = null;
    target.itemRatingBar = null;
    target.complimentsContainer = null;
  }
}
