/*
 * Plays one YouTube video full screen, then stays open or closes depending on whether the player
 * starts. onCreate reads the video from an intent extra and the API key from the app's manifest
 * meta-data under "google_key". It initializes the player view with a listener that holds both the
 * video and this activity. On success the listener goes full screen, loads and plays the video; on
 * failure it finishes the activity.
 */
@file:Suppress("VIRTUAL_MEMBER_HIDDEN")
package com.torletix.tmdb.feature.presentation.activity

import android.content.pm.PackageManager
import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.torletix.tmdb.R

class YoutubeActivity : YouTubeBaseActivity() {
    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube)
        val viewPlayer = requireViewById<YouTubePlayerView>(R.id.video_player)

        (intent.getSerializableExtra("extra_video_uri") as String).let {
            // GET_META_DATA is needed for metaData to be filled in; without it metaData is null
            // and the key lookup below throws.
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            viewPlayer.initialize(
                applicationInfo.metaData.get("google_key").toString(), InitializationListener(it, this)
            )
        }
    }

    /**
     * Keeps a reference to the activity only so a failed start can close it.
     */
    class InitializationListener(private val videoUri: String, private val activity: YoutubeActivity) : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean
        ) {
            // The player is nullable here; if it is null, none of these calls run and the activity
            // stays open with nothing playing.
            player?.setFullscreen(true)
            player?.loadVideo(videoUri)
            player?.play()
        }

        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?
        ) {
            activity.finish()
        }
    }
}
