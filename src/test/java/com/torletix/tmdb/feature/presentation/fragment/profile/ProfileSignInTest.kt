/*
 * Walks through sign-in end to end against the WebApi rule's server. The profile screen starts
 * signed out, and its login button starts WebViewActivity for a result with a v3 request token.
 * The test approves the token on the server's authenticate page, passes the redirect to
 * WebViewPageListener, and feeds the web view's result back to the profile screen. It then checks
 * the shown name and username, the cached token, a new profile screen that finds the stored
 * session, and a sign-out that closes the screen and later clears the token. The result can only
 * be passed back after the web view activity has set it.
 */
package com.torletix.tmdb.feature.presentation.fragment.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks3.WebViewPageListener
import app.data.WebApi
import app.data.idleUntil
import app.model.MenuItem2
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import com.torletix.tmdb.feature.presentation.activity.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileSignInTest {
    @get:Rule val web = WebApi()

    @Before
    fun start() {
        // The key store outlives a test in this JVM: start signed out.
        runBlocking { listOf("user_token", "user_id", "user_v4_token", "user_v4_access").forEach { web.storage.fetchDetails(it) } }
    }

    /**
     * Polls until the supplier gives a non-null value and returns that value. If the wait runs
     * out, found stays null and an AssertionError reports the timeout.
     */
    private fun <T> waitFor(value: () -> T?): T {
        var found: T? = null
        idleUntil { value().also { found = it } != null }
        return found ?: throw AssertionError("timed out")
    }

    private fun openProfile() = Robolectric.buildActivity(
        ProfileActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("extra_screen_name", MenuItem2.PROFILE)
    ).setup().get()

    /**
     * Reads the header title, which the assertions expect to be "Sign in" while signed out and the
     * account name once signed in.
     */
    private fun ProfileActivity.title() = findViewById<AppCompatTextView>(R.id.title_text)!!.text.toString()

    /** Approves the request token on the stand-in's page and hands the redirect to the web view's listener. */
    private fun approve(started: Intent): WebViewActivity {
        val token = started.getStringExtra("token")!!
        // Requests the server's approval page for the token with a redirect target. Turning off
        // instanceFollowRedirects keeps the redirect response, so its Location header can be read
        // rather than followed.
        val page = URL(web.host + "authenticate/$token?redirect_to=http://success-url/approved").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = page.getHeaderField("Location").also { page.disconnect() }
        // Starts the web view activity from the same intent the profile screen sent, so it sees
        // the same token and version.
        val webView = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        // A main-frame redirect GET that carries the approved redirect URL to the listener.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The binding's emptyState view is cast to WebView and passed to the listener together
        // with the request. The result read from the activity afterwards comes from this call.
        WebViewPageListener(webView).shouldOverrideUrlLoading(webView.binding!!.emptyState as WebView, request)
        return webView
    }

    @Test
    fun signInThroughTheApprovalPageShowsTheAccountAndSignOutClearsIt() {
        val profile = openProfile()
        // Waits for the signed-out title. waitFor returns the title itself, so assertEquals
        // compares the text.
        assertEquals("Sign in", waitFor { profile.title().takeIf { it == "Sign in" } })
        assertFalse(profile.findViewById<android.view.View>(R.id.profile_logout)!!.isShown)

        // Clicks within 600 ms of the clock's start are taken as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        profile.findViewById<android.view.View>(R.id.profile_login)!!.performClick()
        // Login starts its activity for a result after the click, so the test polls until a start
        // is recorded.
        val started = waitFor { shadowOf(profile).peekNextStartedActivityForResult() }
        assertEquals("v3", started.intent.getStringExtra("version"))
        val webView = approve(started.intent)
        // Delivers the web view's result code and data to the profile activity as if the web view
        // had finished.
        shadowOf(profile).receiveResult(started.intent, shadowOf(webView).resultCode, shadowOf(webView).resultIntent)

        assertEquals("Riley Tester", waitFor { profile.title().takeIf { it != "Sign in" } })
        assertEquals("reel_tester", profile.findViewById<AppCompatTextView>(R.id.subtitle_text)!!.text.toString())
        assertTrue(runBlocking { web.storage.isCached("user_token") })

        // A new profile screen finds the stored session and shows the account without signing in.
        assertEquals("Riley Tester", waitFor { openProfile().title().takeIf { it != "Sign in" && it.isNotEmpty() } })

        assertTrue(profile.findViewById<android.view.View>(R.id.profile_logout)!!.isShown)
        profile.findViewById<android.view.View>(R.id.profile_logout)!!.performClick()
        // takeIf turns false into null, so polling continues until the activity is finishing.
        waitFor { profile.isFinishing.takeIf { it } }
        // The screen closes on the first of sign-out's two answers; the stored session goes with the other.
        assertTrue(idleUntil { !runBlocking { web.storage.isCached("user_token") } })
    }
}
