/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls. It plays nothing (no device or renderer here); the player records what it was
 * asked to do.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
