/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls. Nothing is played here; the player keeps the video it was asked to load and
 * whether it was asked to play, for a reader (a test, or the start command) to report.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that shows a player; initialize hands the player to the listener. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** The video the player was last asked to load, or null. */
    public String loadedVideo;
    /** Whether the player was asked to play. */
    public boolean playing;
    /** Whether the player was asked to go full screen. */
    public boolean fullscreen;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void setFullscreen(boolean value) {
                fullscreen = value;
            }

            @Override
            public void loadVideo(String videoId) {
                loadedVideo = videoId;
            }

            @Override
            public void play() {
                playing = true;
            }
        }, false);
    }
}
