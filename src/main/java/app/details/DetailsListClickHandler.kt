/*
 * Turns a click on a search result in the details list into navigation, chosen by the result's
 * subtype. Detailed, image and person results go through DetailsNavigator, and a detailed result
 * is first rebuilt as a Movie. A movie result does nothing. A TV show result opens DetailsActivity
 * as a season, with a background taken from the fragment's arguments, and a title result opens
 * YoutubeActivity with the item id as the video URI.
 */
package app.details

import android.content.Intent
import app.ui2.DetailsNavigator
import app.base.BaseFragment
import app.model.MediaKind
import app.movie3.SearchResult
import app.movie.Movie
import app.tv.model.Tv
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment
import java.io.Serializable

class DetailsListClickHandler(private val fragment: DetailsListFragment) :
    (SearchResult, Int) -> Unit {

    override fun invoke(item: SearchResult, position: Int) {
        // A detailed result becomes a Movie with its title in two slots and fixed defaults (zeros,
        // an empty string, false flags, an empty list) for the fields a search result lacks.
        when (item) {
            is SearchResult.DetailedResult ->
                DetailsNavigator.launcher.openDetails(
                    fragment.activity,
                    Movie(
                        item.itemId.toInt(),
                        0,
                        item.score,
                        item.title,
                        item.backdropPath,
                        item.posterPath,
                        item.title,
                        "",
                        item.overview,
                        item.releaseDate,
                        false,
                        false,
                        0.0f,
                        emptyList()
                    )
                )
            is SearchResult.ImageResult ->
                DetailsNavigator.launcher.openDetails(
                    fragment.activity,
                    item.payload
                )
            is SearchResult.MovieResult -> {}
            is SearchResult.PersonResult ->
                DetailsNavigator.launcher.openDetails(
                    fragment.activity,
                    item.person
                )
            is SearchResult.TvShowResult -> {
                val parent = fragment.activity
                val season = item.show
                // extra_object_any must be present, since a null fails the cast to Any. A Movie or
                // Tv gives its background picture, and any other object gives an empty string.
                val background = (fragment.arguments?.getSerializable("extra_object_any") as Any).run {
                    when (this) {
                        is Movie -> backgroundPicture
                        is Tv -> backgroundPicture
                        else -> ""
                    }
                }
                val mediaSource = BaseFragment.mediaSource(fragment.arguments)

                val intent = Intent(parent, DetailsActivity::class.java).apply {
                    DetailsActivity.putPredefinedExtras(this, mediaSource)
                    putExtra("extra_season", season)
                    putExtra("extra_string", background as Serializable)
                    putExtra("extra_media_type", MediaKind.SEASON)
                }
                // A null activity means the fragment is detached, and then nothing is started.
                parent?.startActivity(intent)
            }
            is SearchResult.TitleResult -> {
                val parent = fragment.activity
                val intent = Intent(parent, YoutubeActivity::class.java).apply {
                    putExtra("extra_video_uri", item.itemId)
                }
                parent?.startActivity(intent)
            }
        }
    }
}
