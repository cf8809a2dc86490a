// Stand-in for com.andrognito.pinlockview.PinLockListener (PinLockView library, not served here): what PinLockView
// reports as digits are typed and deleted.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /** The PIN reached its full length. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
