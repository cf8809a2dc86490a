// Stand-in for com.andrognito.pinlockview.PinLockView (PinLockView library, not served here): a digit pad (1-9, 0
// and delete) that builds a PIN of DEFAULT_PIN_LENGTH digits, reports every change to its PinLockListener, and
// keeps the attached IndicatorDots in step.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.Space;

/**
 * Built on GridLayout with button keys, where the library's PinLockView is a RecyclerView.
 */
public class PinLockView extends GridLayout {

    static final int DEFAULT_PIN_LENGTH = 4;

    /**
     * Fixed at four and never read from the layout attributes, unlike the PinLockView library,
     * which reads a pinLength attribute and falls back to four.
     */
    private final int pinLength = DEFAULT_PIN_LENGTH;
    private final StringBuilder pin = new StringBuilder();
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (int digit = 1; digit <= 9; digit++) {
            addKey(digitKey(digit));
        }
        addKey(new Space(context));
        addKey(digitKey(0));
        ImageButton delete = new ImageButton(context);
        delete.setImageResource(android.R.drawable.ic_input_delete);
        delete.setContentDescription("Delete");
        delete.setOnClickListener(v -> deleteDigit());
        addKey(delete);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDots(pin.length());
    }

    /** Clears the typed digits. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) {
            indicatorDots.updateDots(0);
        }
    }

    private Button digitKey(int digit) {
        Button key = new Button(getContext());
        key.setText(String.valueOf(digit));
        key.setOnClickListener(v -> addDigit(digit));
        return key;
    }

    private void addKey(View key) {
        LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
        params.width = 0;
        params.setGravity(Gravity.FILL_HORIZONTAL);
        addView(key, params);
    }

    private void addDigit(int digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin.append(digit);
        changed();
        if (pin.length() == pinLength && listener != null) {
            listener.onComplete(pin.toString());
        }
    }

    private void deleteDigit() {
        if (pin.length() == 0) {
            return;
        }
        pin.setLength(pin.length() - 1);
        if (pin.length() == 0) {
            if (indicatorDots != null) {
                indicatorDots.updateDots(0);
            }
            if (listener != null) {
                listener.onEmpty();
            }
        } else {
            changed();
        }
    }

    private void changed() {
        if (indicatorDots != null) {
            indicatorDots.updateDots(pin.length());
        }
        if (listener != null) {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }
}
