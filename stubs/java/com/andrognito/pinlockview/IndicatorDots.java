// Stand-in for com.andrognito.pinlockview.IndicatorDots (PinLockView library, not served here): a row of dots,
// one per PIN digit, the typed ones filled. PinLockView updates it once attached.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private final int dotSize;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = Math.round(12 * getResources().getDisplayMetrics().density);
        setPinLength(PinLockView.DEFAULT_PIN_LENGTH);
    }

    void setPinLength(int pinLength) {
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            addView(dot, params);
        }
        updateDots(0);
    }

    /** Fills the first filledCount dots and empties the rest. */
    void updateDots(int filledCount) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(Math.max(1, dotSize / 6), Color.GRAY);
            shape.setColor(i < filledCount ? Color.GRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(shape);
        }
    }
}
