/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls.
 */
package com.google.android.youtube.player;

/** A player of one video at a time. */
public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);

    void loadVideo(String videoId);

    void play();

    /** Hands out players (the view). */
    interface Provider {
    }

    /** Told when the player is ready, or why not. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
