/*
 * Plays a video whose ID comes from the launching intent's "QNETPRO_VIDEO_ID" extra, under a
 * toolbar and an HTML-formatted message. onCreate injects dependencies, binds views, opens the
 * "QNET_PREFERENCES" store, then initializes the player. On success it cues the video and wires an
 * overlay play button that hides on play and reappears on pause. When the video ends it marks the
 * video as shown, sets one redirect flag chosen from the FOR_QNETPRO_* flags, and opens
 * MainActivity2. Leaving with back clears those three flags instead.
 */
package com.pridelor.estore.android.ui.youtubeplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.injection.component.ActivityComponent;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.pridelor.estore.android.ui.LocaleUtils;
import com.pridelor.estore.android.ui.main.MainActivity2;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

  /**
   * Built lazily by getComponent, so the inject call in onCreate and any later caller share one
   * instance.
   */
  private ActivityComponent mComponent;
  private SharedPreferences preferences;
  /**
   * Passed to the player's initialize call; an initialization failure is reported only through a
   * toast.
   */
  private final String API_KEY = "YOUR_YOUTUBE_API_KEY";
  @BindView(R.id.msgBody) TextView msgBody;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.youtubePlayer) YouTubePlayerView youtubePlayer;
  @BindView(R.id.play_video) ImageView playVideo;

  /**
   * Applies the locale configuration at construction, before onCreate inflates the layout and
   * reads strings.
   */
  public YoutubePlayerActivity() {
    LocaleUtils.updateConfig(this);
  }

  /**
   * With all three flags cleared, a later onVideoEnded would fall through to the telegraphic
   * redirect unless one is set again.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    preferences.edit()
        .putBoolean("FOR_QNETPRO_ECARDS", false)
        .putBoolean("FOR_QNETPRO_QACCOUNT", false)
        .putBoolean("FOR_QNETPRO_TELEGRAPHIC", false)
        .apply();
  }

  /**
   * Adds an ActivityModule for this activity to the app component on the first call; later calls
   * return the cached result.
   */
  public ActivityComponent getComponent() {
    if (mComponent == null) {
      mComponent = App.get(this).getComponent().plus(new ActivityModule(this));
    }
    return mComponent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_youtube_player);
    getComponent().inject(this);
    // Binding must follow setContentView, because the bound views come from that layout.
    ButterKnife.bind(this);
    // Set before the toolbar and player listeners are wired, since onBackPressed and onVideoEnded
    // both use this field.
    preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
    setupToolbar();
    String msg = getResources().getString(R.string.msg_qnetpro_video);
    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
    // versions use the single-argument overload.
    Spanned boldMsg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
        Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(msg);
    msgBody.setText(boldMsg);

    youtubePlayer.initialize(API_KEY, new YouTubePlayer.OnInitializedListener() {
      @Override public void onInitializationSuccess(YouTubePlayer.Provider provider,
          final YouTubePlayer youTubePlayer, boolean b) {
        // Only cue the video when the player was not restored from a previous state; the
        // listeners below are set up on the new views either way.
        if (!b) {
          youTubePlayer.cueVideo(getIntent().getStringExtra("QNETPRO_VIDEO_ID"));
        }
          youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
          // The overlay image starts playback and hides itself; onPaused makes it visible again so
          // the user can resume.
          playVideo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              youTubePlayer.play();
              playVideo.setVisibility(View.GONE);
            }
          });
          youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
            @Override public void onPlaying() {

            }

            @Override public void onPaused() {
              playVideo.setVisibility(View.VISIBLE);
            }

            @Override public void onStopped() {
            }

            @Override public void onBuffering(boolean b) {

            }

            @Override public void onSeekTo(int i) {

            }
          });
          youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override public void onLoading() {

            }

            @Override public void onLoaded(String s) {

            }

            @Override public void onAdStarted() {

            }

            @Override public void onVideoStarted() {

            }

            // SHOW_QNETPRO_VIDEO is stored as the string "false", not a boolean. The checks run in
            // order, so with FOR_QNETPRO_QACCOUNT and FOR_QNETPRO_ECARDS both true only
            // IS_REDIRECT_TO_QACCOUNT is set; with neither true, the telegraphic redirect is
            // chosen.
            @Override public void onVideoEnded() {
              preferences.edit().putString("SHOW_QNETPRO_VIDEO", "false").apply();
              if (preferences.getBoolean("FOR_QNETPRO_QACCOUNT", false))
                preferences.edit().putBoolean("IS_REDIRECT_TO_QACCOUNT", true).apply();
              else if (preferences.getBoolean("FOR_QNETPRO_ECARDS", false))
                preferences.edit().putBoolean("IS_REDIRECT_TO_ECARDS", true).apply();
              else
                preferences.edit().putBoolean("IS_REDIRECT_TO_TELEGRAPHIC", true).apply();
              Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
              startActivity(intent);
              // Finishing removes this activity from the back stack, so back from MainActivity2
              // does not return to the ended video.
              finish();
            }

            @Override public void onError(YouTubePlayer.ErrorReason errorReason) {

            }
          });
      }

      // Shows the result's string form in a short toast; the activity stays open without a working
      // player.
      @Override public void onInitializationFailure(YouTubePlayer.Provider provider,
          YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(YoutubePlayerActivity.this, youTubeInitializationResult.toString(), Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void setupToolbar() {
    toolbar.setTitle(getString(R.string.qaccount));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    // Routes the navigation icon through onBackPressed, so toolbar back also clears the three
    // origin flags.
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }
}
