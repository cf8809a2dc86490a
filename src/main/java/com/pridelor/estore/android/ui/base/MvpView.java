package com.pridelor.estore.android.ui.base;

/**
 * Marker for the views a presenter reports to.
 */
public interface MvpView {
}
