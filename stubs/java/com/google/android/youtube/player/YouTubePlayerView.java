// Stand-in for the YouTube Android Player API's YouTubePlayerView (player not available here): a black frame with
// a line of text in place of the video. initialize gives its listener a player that plays nothing but reports, on
// the main thread, the video cued (onLoading, onLoaded) and, on play, its start and its end.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a black frame with a status line instead of video; initialize hands its listener, on the
 * main thread, a Player that only updates that line and fires the listeners' callbacks.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final TextView status;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        mainThread.post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_KEY);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            mainThread.post(() -> {
                boolean playable = videoId != null && !videoId.isEmpty();
                status.setText(playable ? "Video " + videoId : "");
                if (stateListener == null) {
                    return;
                }
                stateListener.onLoading();
                if (playable) {
                    stateListener.onLoaded(videoId);
                } else {
                    stateListener.onError(ErrorReason.NOT_PLAYABLE);
                }
            });
        }

        @Override
        public void play() {
            if (videoId == null || videoId.isEmpty()) {
                return;
            }
            mainThread.post(() -> {
                status.setText("Playing video " + videoId);
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
                if (playbackListener != null) {
                    playbackListener.onPlaying();
                }
            });
            // Posted right after the start, so onVideoEnded and onStopped follow onPlaying at
            // once, unlike the real player, which reports the end only after the video has played.
            mainThread.post(() -> {
                status.setText("Video " + videoId + " ended");
                if (stateListener != null) {
                    stateListener.onVideoEnded();
                }
                if (playbackListener != null) {
                    playbackListener.onStopped();
                }
            });
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // Stored but never read, so each style looks the same here.
            this.style = style;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }
    }
}
