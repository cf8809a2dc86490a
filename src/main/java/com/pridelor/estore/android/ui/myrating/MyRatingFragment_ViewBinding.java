/*
 * Binds MyRatingFragment's eight view fields to views found by id under a given root view, and
 * unbind clears them again. The target is held until unbind, which nulls it first, so a second
 * unbind call throws instead of running twice.
 */
package com.pridelor.estore.android.ui.myrating;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyRatingFragment_ViewBinding implements Unbinder {
  private MyRatingFragment target;

  public MyRatingFragment_ViewBinding(MyRatingFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, if the id is absent from the layout
    // or the view has another type.
    target.recyclerRatings = Utils.findRequiredViewAsType(source, R.id.myRatingsRecycler, "field 'recyclerRatings'", RecyclerView.class);
    target.overallRating = Utils.findRequiredViewAsType(source, R.id.overallRating, "field 'overallRating'", TextView.class);
    target.totalReviews = Utils.findRequiredViewAsType(source, R.id.totalReviews, "field 'totalReviews'", TextView.class);
    target.noRatings = Utils.findRequiredViewAsType(source, R.id.noRatings, "field 'noRatings'", ConstraintLayout.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.imgStar, "field 'imgStar'", ImageView.class);
    target.noRatingsLabel = Utils.findRequiredViewAsType(source, R.id.noRatingsLabel, "field 'noRatingsLabel'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'ratingBar'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    MyRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are nulled, so the check above catches any repeat call.
    this.target = null;

    target.recyclerRatings = null;
    target.overallRating = null;
    target.totalReviews = null;
    target.noRatings = null;
    target.imgStar = null;
    target.noRatingsLabel = null;
    target.progress = null;
    target.ratingBar = null;
  }
}
