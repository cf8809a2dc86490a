/*
 * Connects NotificationDetailsActivity's title, body, date, thumbnail and toolbar fields to views
 * in its layout, and disconnects them on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set, or the required lookups throw.
 */
package com.pridelor.estore.android.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the 5 bound views of NotificationDetailsActivity from source. Every id is required;
 * unbind() may run only once.
 */
public class NotificationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check on it rejects a second unbind.
   */
  private NotificationDetailsActivity target;

  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textBody = Utils.findRequiredViewAsType(source, R.id.textBody, "field 'textBody'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.imageThumbnail, "field 'imageThumbnail'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target has
    // been set to null.
    NotificationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textBody = null;
    target.textDate = null;
    target.imageThumbnail = null;
    target.toolbar = null;
  }
}
