/*
 * Hosts a navigation graph whose start screen follows the media kind in the starting intent, and
 * offers static helpers that write and read intent extras. Several helper names share one key.
 * Every id setter writes extra_media_id and every text setter writes extra_string, so a later call
 * overwrites an earlier one. onCreate reads the media kind first, so an intent without it makes
 * onCreate throw.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.callbacks3.DetailsNavigationListener
import app.model.MediaKind
import app.tv.model.TvSeasonDetails
import com.torletix.tmdb.R
import java.io.Serializable

/**
 * Details of one movie, show, person, season or episode; the start destination follows the
 * "extra_media_type" extra. The companion reads and writes the extras that this activity and
 * DiscoveryActivity are started with.
 */
class DetailsActivity : LocaleActivity() {

    companion object DetailsCompanion {
        private const val MEDIA_ID = "extra_media_id"
        private const val MEDIA_TYPE = "extra_media_type"
        private const val STRING = "extra_string"
        private const val CONTENT = "extra_object_any"
        private const val SEASON = "extra_season"

        /**
         * Companion, COMPANION and companion are static fields holding this same companion object,
         * so Java code can reach the helpers through any of the three names.
         */
        @JvmField
        val Companion = this

        @JvmField
        val COMPANION = this

        @JvmField
        val companion = this

        @JvmStatic
        fun putContent(intent: Intent, content: Any?) {
            // The cast throws ClassCastException for a non-null value that is not Serializable;
            // null passes the cast.
            intent.putExtra(CONTENT, content as Serializable?)
        }

        @JvmStatic
        fun putMediaKind(intent: Intent, mediaKind: MediaKind) {
            intent.putExtra(MEDIA_TYPE, mediaKind)
        }

        @JvmStatic
        fun putMediaType(intent: Intent, mediaKind: MediaKind) = putMediaKind(intent, mediaKind)

        @JvmStatic
        fun putId(intent: Intent, id: String) {
            intent.putExtra(MEDIA_ID, id)
        }

        @JvmStatic
        fun putMediaId(intent: Intent, id: String) = putId(intent, id)

        @JvmStatic
        fun putItemId(intent: Intent, id: String) = putId(intent, id)

        /**
         * mediaSource is the id the calling screen was opened for (BaseFragment.mediaSource).
         */
        @JvmStatic
        fun putPredefinedExtras(intent: Intent, mediaSource: String) = putId(intent, mediaSource)

        @JvmStatic
        fun putTitle(intent: Intent, title: String) {
            intent.putExtra(STRING, title)
        }

        @JvmStatic
        fun putExtraString(intent: Intent, value: String) = putTitle(intent, value)

        @JvmStatic
        fun putOtherSection(intent: Intent, section: String) = putTitle(intent, section)

        /**
         * Casting to non-null String throws when the extra is absent. getHeaderTitle reads the
         * same key but returns null instead.
         */
        @JvmStatic
        fun getMediaId(intent: Intent): String = intent.getStringExtra(MEDIA_ID) as String

        @JvmStatic
        fun getSessionId(intent: Intent): String = getMediaId(intent)

        @JvmStatic
        fun getHeaderTitle(intent: Intent): String? = intent.getStringExtra(MEDIA_ID)

        @JvmStatic
        fun getMediaKind(intent: Intent): MediaKind = intent.getSerializableExtra(MEDIA_TYPE) as MediaKind

        @JvmStatic
        fun getMediaType(intent: Intent): MediaKind = getMediaKind(intent)

        @JvmStatic
        fun getMediaItem(intent: Intent): Any = intent.getSerializableExtra(CONTENT) as Any

        @JvmStatic
        fun getSeason(intent: Intent): TvSeasonDetails = intent.getSerializableExtra(SEASON) as TvSeasonDetails

        /**
         * getSerializableExtra works for a value stored with putTitle, because String is
         * Serializable. The non-null cast throws if nothing was stored.
         */
        @JvmStatic
        fun getTitle(intent: Intent): String = intent.getSerializableExtra(STRING) as String

        @JvmStatic
        fun getCategory(intent: Intent): String = getTitle(intent)

        @JvmStatic
        fun discoveryType(intent: Intent): String = getTitle(intent)

        @JvmStatic
        fun getOtherSection(intent: Intent): String = getTitle(intent)

        /**
         * A nullable read of the same key. getReleaseDate and getBackdropPath below return this
         * same value.
         */
        @JvmStatic
        fun getSectionName(intent: Intent): String? = intent.getSerializableExtra(STRING) as String?

        @JvmStatic
        fun getReleaseDate(intent: Intent): String? = intent.getSerializableExtra(STRING) as String?

        @JvmStatic
        fun getBackdropPath(intent: Intent): String? = intent.getSerializableExtra(STRING) as String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // setContentView must run first so the NavHostFragment declared in the layout exists. The
        // cast throws if details_nav_host is missing or of another type.
        val navController = (supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.details_nav)
        // The start destination is changed on the inflated graph before setGraph, because setGraph
        // opens the start destination. For example, an intent with MediaKind.SEASON opens
        // season_table_fragment.
        graph.setStartDestination(
            when (getMediaKind(intent)) {
                MediaKind.MOVIE, MediaKind.TV -> R.id.details_table_fragment
                MediaKind.PEOPLE -> R.id.people_table_fragment
                MediaKind.SEASON -> R.id.season_table_fragment
                MediaKind.EPISODE -> R.id.episode_table_fragment
            }
        )
        navController.setGraph(graph, null)
        // Registered after the graph is set. The listener is given this activity and is called on
        // each destination change.
        navController.addOnDestinationChangedListener(DetailsNavigationListener(this))
    }
}
