/*
 * Starts WebViewActivity under Robolectric with a request token and an API version in its intent,
 * then checks which approval page its WebView loads and which result the activity returns. The
 * open helper builds and fully sets up the activity. The system property tmdb.web.url sets the
 * base that the page URL starts with.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.callbacks3.WebViewPageListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * This runs after each test, so the base URL set here does not carry over to later tests in
     * the same JVM.
     */
    @After
    fun clear() {
        System.clearProperty("tmdb.web.url")
    }

    private fun open(version: String) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("token", "tok1").putExtra("version", version)
    ).setup().get()

    /**
     * Casts binding!!.emptyState to WebView, so that view must be the activity's WebView. The
     * shadow records the last URL given to it to load.
     */
    private fun WebViewActivity.loadedUrl() = shadowOf(binding!!.emptyState as WebView).lastLoadedUrl

    @Test
    fun opensTheApprovalPageOfEachApiVersion() {
        System.setProperty("tmdb.web.url", "http://127.0.0.1:9/")
        // For v3 the token is part of the path, followed by a redirect_to back to the success URL.
        // For v4 it goes in the request_token query parameter.
        assertEquals("http://127.0.0.1:9/authenticate/tok1?redirect_to=http://success-url/approved", open("v3").loadedUrl())
        assertEquals("http://127.0.0.1:9/auth/access?request_token=tok1", open("v4").loadedUrl())
    }

    @Test
    fun theApprovalRedirectReturnsTheTokenAndBackCancels() {
        val approved = open("v3")
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("http://success-url/approved?request_token=tok1")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Hands the listener a redirect to the success URL directly, as the WebView would on
        // approval, so no real page has to load.
        WebViewPageListener(approved).shouldOverrideUrlLoading(approved.binding!!.emptyState as WebView, request)
        assertEquals(1234, shadowOf(approved).resultCode)
        assertEquals("tok1", shadowOf(approved).resultIntent.getStringExtra("token"))

        val cancelled = open("v4")
        cancelled.onBackPressedDispatcher.onBackPressed()
        assertEquals(4321, shadowOf(cancelled).resultCode)
    }
}
