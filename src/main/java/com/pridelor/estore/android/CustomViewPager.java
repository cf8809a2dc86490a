package com.pridelor.estore.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages overlap while swiping (the page on the left stays nearly in place and the
 * page on the right slides over it), and whose swiping can be switched off.
 */
public class CustomViewPager extends ViewPager {

    /**
     * 0 swipes the pages side by side as usual; 1 keeps the left page fixed under the right one.
     */
    private float overlapPercentage = 0f;
    private boolean scrollEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forward drawing order draws the higher position last, so the right page covers the
        // left one.
        setPageTransformer(false, new OverlapTransformer());
    }

    /**
     * Share of the left page's movement that is cancelled during a swipe, clamped to 0..1.
     */
    public void setOverlapPercentage(float percentage) {
        overlapPercentage = Math.max(0f, Math.min(1f, percentage));
        // Re-applies the transformation to the pages already laid out.
        requestLayout();
    }

    /**
     * When disabled, touches no longer swipe between pages; setCurrentItem still works.
     */
    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    private class OverlapTransformer implements PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position < 0f && position > -1f) {
                // The page leaving to the left is pulled back by the overlap share of its offset.
                page.setTranslationX(-position * page.getWidth() * overlapPercentage);
            } else {
                page.setTranslationX(0f);
            }
        }
    }
}
