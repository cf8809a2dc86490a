/*
 * Binds NotificationsFragment's list and empty-state text to views of the layout passed in, and
 * clears both fields on unbind.
 */
package com.pridelor.estore.android.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView and textEmpty from source. Every id is required; unbind() may run only once.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * There is no single-argument constructor here, so the caller must supply the fragment's
   * inflated root view as source.
   */
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textEmpty = null;
  }
}
