// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (player not available here): why a
// YouTubePlayerView could not be initialised.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    INVALID_KEY
}
