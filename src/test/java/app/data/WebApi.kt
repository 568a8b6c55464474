package app.data

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.tmdb.TmdbListService
import api.tmdb.TmdbService
import app.auth2.AuthToken
import app.auth2.V4Redirect
import app.data.repository.AuthRepositoryImpl
import app.data.source.AuthDataSourceImpl
import app.di.ApiServiceDefinition
import app.di.ApiV4ServiceDefinition
import app.flow.Result
import app.storage.DataStorageImpl
import app.tv.model.Tv
import app.ui2.DetailsNavigator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import org.robolectric.Robolectric
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.TmdbStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the main looper (moving its clock on by [tick] each turn, if given) and sleeps a little, until [done]
 * holds or [timeoutMs] have passed; tells whether [done] held.
 */
fun idleUntil(timeoutMs: Long = 10_000, tick: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).run { if (tick.isZero) idle() else idleFor(tick) }
        if (done()) return true
        if (System.currentTimeMillis() >= end) return false
        Thread.sleep(20)
    }
}

/** idleUntil with the clock moving 50 ms a turn, for up to 15 s; fails the test if [done] never holds. */
fun waitFor(done: () -> Boolean) {
    if (!idleUntil(15_000, Duration.ofMillis(50), done)) throw AssertionError("timed out")
}

/** The view, or the first view under it, that is a TextView showing [text]. */
fun View.find(text: String): View? = when (this) {
    is TextView -> takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** The texts of the TextViews under this view, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Starts the web API stand-in, points the app at it (web API, images, video thumbnails, web pages) and builds
 * the services as the app's DI does; afterwards stops the app's Koin and the stand-in.
 */
class WebApi : ExternalResource() {
    lateinit var standIn: TmdbStandIn
    lateinit var api: TmdbService
    lateinit var v4: TmdbListService
    val storage by lazy { DataStorageImpl(RuntimeEnvironment.getApplication()) }
    val auth by lazy { AuthRepositoryImpl(AuthDataSourceImpl(storage, api, v4), storage) }
    val host get() = "http://127.0.0.1:${standIn.port()}/"
    private val properties = listOf("tmdb.api.url", "tmdb.api.v4.url", "tmdb.image.url", "tmdb.thumbnail.url", "tmdb.web.url", "tmdb.api.key")

    override fun before() {
        standIn = TmdbStandIn.start(0)
        System.setProperty("tmdb.api.url", host + "3/")
        System.setProperty("tmdb.api.v4.url", host + "4/")
        System.setProperty("tmdb.image.url", host + "t/p/")
        System.setProperty("tmdb.thumbnail.url", host + "vi/")
        System.setProperty("tmdb.web.url", host)
        System.setProperty("tmdb.api.key", "stand-in-key")
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { ApiServiceDefinition.INSTANCE.invoke(this, it) as TmdbService }
                single { ApiV4ServiceDefinition.INSTANCE.invoke(this, it) as TmdbListService }
            })
        }.koin
        api = koin.get()
        v4 = koin.get()
    }

    override fun after() {
        stopKoin()
        standIn.stop()
        properties.forEach { System.clearProperty(it) }
    }

    /** A v3 answer of the stand-in, read directly. */
    fun v3(path: String) = JSONObject(URL(host + "3/" + path + (if ('?' in path) "&" else "?") + "api_key=k").readText())

    /** The stand-in's show [id], as the app's lists hand it to DetailsNavigator. */
    fun show(id: Int) = v3("tv/$id").run {
        Tv(id, getInt("vote_count"), getDouble("vote_average").toFloat(), getString("name"), getString("poster_path"),
            getString("overview"), getString("backdrop_path"), getString("type"), getString("first_air_date"), "en",
            getString("original_name"), getDouble("popularity").toFloat(), emptyList(), emptyList())
    }

    /** Opens the show's details and taps its last season in the Seasons tab, as a user would: the season's activity. */
    fun openLastSeason(showId: Int): DetailsActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        DetailsNavigator.open(from, show(showId))
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val seasonName = v3("tv/$showId").getJSONArray("seasons").let { it.getJSONObject(it.length() - 1).getString("name") }
        var row: View? = null
        waitFor { details.window.decorView.find(seasonName)?.also { row = it } != null }
        while (row!!.parent !is RecyclerView) row = row!!.parent as View
        row!!.performClick()
        return Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
    }

    /** Opens an approval page of the stand-in, as the user's web view would. */
    fun visit(path: String) = (URL(host + path).openConnection() as HttpURLConnection).run {
        instanceFollowRedirects = false
        responseCode.also { disconnect() }
    }

    /** v3 sign-in: request token, approval, session (stored as user_token). */
    suspend fun signInV3(): String {
        val token = (auth.getRequestToken().first() as Result.Success).data.requestToken
        visit("authenticate/$token")
        return (auth.getNewSession(AuthToken(token)).first() as Result.Success).data.sessionId
    }

    /** v4 sign-in: request token, approval, access token (stored as user_v4_token, user_v4_access). */
    suspend fun signInV4(): String {
        val token = (auth.getV4Auth(V4Redirect("tmdb-client://approved")).first() as Result.Success).data.requestToken
        visit("auth/access?request_token=$token")
        return (auth.getV4Session(AuthToken(token)).first() as Result.Success).data.accessToken
    }
}
