/*
 * Connects the fragment's fields and handlers to the views of an inflated layout. The constructor
 * looks up each required view in source, casts it to the field's type and stores it in the
 * fragment. It also attaches click listeners for the five stars and the submit button, plus a
 * touch listener for the feedback field. The clickable views are kept in fields here so that
 * unbind can remove their listeners later. unbind clears everything, and may run only once per
 * binding.
 */
package com.pridelor.estore.android.ui.ratemyreferrer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class RateMyReferrerFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private RateMyReferrerFragment target;

  private View star1View;
  private View star2View;
  private View star3View;
  private View star4View;
  private View star5View;
  private View btnSubmitRatingView;
  private View textFeedbackView;

  /**
   * findRequiredView throws when an id is missing from the layout, and castView throws when a view
   * has a different type, so a mismatched layout fails here rather than later.
   */
  public RateMyReferrerFragment_ViewBinding(final RateMyReferrerFragment target, View source) {
    this.target = target;

    target.referrerName = Utils.findRequiredViewAsType(source, R.id.referrerName, "field 'referrerName'", TextView.class);
    target.referrerId = Utils.findRequiredViewAsType(source, R.id.referrerId, "field 'referrerId'", TextView.class);
    target.textRatingDescription = Utils.findRequiredViewAsType(source, R.id.textRatingDescription, "field 'textRatingDescription'", TextView.class);
    // This variable is reused for each view that has both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1' and method 'onClickStar1'");
    target.star1 = Utils.castView(view, R.id.star1, "field 'star1'", ImageView.class);
    star1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClickStar1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStar1();
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2' and method 'onClickStar2'");
    target.star2 = Utils.castView(view, R.id.star2, "field 'star2'", ImageView.class);
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStar2();
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3' and method 'onClickStar3'");
    target.star3 = Utils.castView(view, R.id.star3, "field 'star3'", ImageView.class);
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStar3();
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4' and method 'onClickStar4'");
    target.star4 = Utils.castView(view, R.id.star4, "field 'star4'", ImageView.class);
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStar4();
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5' and method 'onClickStar5'");
    target.star5 = Utils.castView(view, R.id.star5, "field 'star5'", ImageView.class);
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStar5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitRating, "field 'btnSubmitRating' and method 'onClickSubmitRating'");
    target.btnSubmitRating = Utils.castView(view, R.id.btnSubmitRating, "field 'btnSubmitRating'", TextView.class);
    btnSubmitRatingView = view;
    // Routes submit taps to onClickSubmitRating, which turns the button off at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.textFeedback, "field 'textFeedback' and method 'handleNoteFieldTouch'");
    target.textFeedback = Utils.castView(view, R.id.textFeedback, "field 'textFeedback'", TextInputEditText.class);
    textFeedbackView = view;
    // The touch result is returned unchanged, so when handleNoteFieldTouch returns false the field
    // still gets the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.handleNoteFieldTouch(p0, p1);
      }
    });
    // These three views have no listeners, so they are only looked up and stored.
    target.recyclerStickers = Utils.findRequiredViewAsType(source, R.id.recyclerStickers, "field 'recyclerStickers'", RecyclerView.class);
    target.layoutFeedbackStickers = Utils.findRequiredViewAsType(source, R.id.layoutFeedbackStickers, "field 'layoutFeedbackStickers'", ConstraintLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RateMyReferrerFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released.
    target.referrerName = null;
    target.referrerId = null;
    target.textRatingDescription = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.btnSubmitRating = null;
    target.textFeedback = null;
    target.recyclerStickers = null;
    target.layoutFeedbackStickers = null;
    target.progress = null;

    // Listeners are removed so the views no longer hold handlers that point back to the fragment.
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
    btnSubmitRatingView.setOnClickListener(null);
    btnSubmitRatingView = null;
    textFeedbackView.setOnTouchListener(null);
    textFeedbackView = null;
  }
}
