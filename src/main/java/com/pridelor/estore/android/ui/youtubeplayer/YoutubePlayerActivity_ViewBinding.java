/*
 * Binds YoutubePlayerActivity's message text, toolbar, player view and play image by id, with type
 * checks, and nulls those four fields on unbind; it sets no click listeners, so nothing else needs
 * undoing.
 */
package com.pridelor.estore.android.ui.youtubeplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.pridelor.estore.android.R;

/**
 * Fills msgBody, toolbar, youtubePlayer and playVideo from source. Every id is required; unbind()
 * may run only once.
 */
public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
    this.target = target;

    target.msgBody = Utils.findRequiredViewAsType(source, R.id.msgBody, "field 'msgBody'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The player view is checked against the YouTube library's YouTubePlayerView class; a view of
    // another type throws.
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youtubePlayer'", YouTubePlayerView.class);
    target.playVideo = Utils.findRequiredViewAsType(source, R.id.play_video, "field 'playVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgBody = null;
    target.toolbar = null;
    target.youtubePlayer = null;
    target.playVideo = null;
  }
}
