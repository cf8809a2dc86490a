// Stand-in for com.willy.ratingbar.ScaleRatingBar (ome450901's SimpleRatingBar, not served here): a row of star
// images, each showing the filled drawable over the empty one, clipped to the part of the rating it covers.
// Unless it is an indicator, tapping a star sets the rating to that star.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ScaleRatingBar extends LinearLayout {

    private int numStars = 5;
    private float rating;
    private int starPadding;
    private boolean indicator;
    private int emptyDrawableRes = android.R.drawable.btn_star_big_off;
    private int filledDrawableRes = android.R.drawable.btn_star_big_on;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        rebuild();
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(numStars, 0);
        rebuild();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        showRating();
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(!indicator);
        }
    }

    /** Padding in pixels on every side of each star. */
    public void setStarPadding(int starPadding) {
        this.starPadding = starPadding;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(starPadding, starPadding, starPadding, starPadding);
        }
    }

    public void setEmptyDrawableRes(int emptyDrawableRes) {
        this.emptyDrawableRes = emptyDrawableRes;
        rebuild();
    }

    public void setFilledDrawableRes(int filledDrawableRes) {
        this.filledDrawableRes = filledDrawableRes;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            Drawable empty = getContext().getDrawable(emptyDrawableRes);
            Drawable filled = new ClipDrawable(getContext().getDrawable(filledDrawableRes),
                    Gravity.START, ClipDrawable.HORIZONTAL);
            ImageView star = new ImageView(getContext());
            star.setImageDrawable(new LayerDrawable(new Drawable[]{empty, filled}));
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            star.setOnClickListener(v -> {
                if (!indicator) {
                    setRating(stars);
                }
            });
            star.setClickable(!indicator);
            addView(star);
        }
        rating = Math.min(rating, numStars);
        showRating();
    }

    /** Star i (from 0) is filled by the part of the rating between i and i + 1. */
    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            float part = Math.max(0, Math.min(1, rating - i));
            LayerDrawable layers = (LayerDrawable) ((ImageView) getChildAt(i)).getDrawable();
            layers.getDrawable(1).setLevel(Math.round(part * 10000));
            layers.invalidateSelf();
        }
    }
}
