/*
 * Loads the approval page for a request token in a WebView with JavaScript on, and hands back
 * presses, the close button and page events to their own handlers. The site comes from the
 * tmdb.web.url system property, defaulting to the public site, and the version extra picks the URL
 * form.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageButton
import app.base.LocaleActivity
import app.callbacks3.WebViewBackCallback
import app.callbacks3.WebViewCloseAction
import app.callbacks3.WebViewPageListener
import app.ui.FragmentDetailsBinding
import app.ui2.DebouncedClickListener

/**
 * Shows the web sign-in page that approves a request token ("token" extra; "version" v3 or v4).
 * The approval redirect returns 1234 with the token; back or close return 4321.
 */
class WebViewActivity : LocaleActivity() {

    @JvmField
    var binding: FragmentDetailsBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The activity must be started with the token extra, because a missing value fails the cast.
     */
    fun getToken(): String = intent.getStringExtra("token") as String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentDetailsBinding.inflateWebView(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, WebViewBackCallback(this))
        (binding.favoriteButton as AppCompatImageButton).setOnClickListener(DebouncedClickListener(WebViewCloseAction(this)))
        val webView = binding.emptyState as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewPageListener(this)
        val web = System.getProperty("tmdb.web.url", "https://www.themoviedb.org/")!!.trimEnd('/')
        webView.loadUrl(
            if (intent.getStringExtra("version") == "v4") "$web/auth/access?request_token=${getToken()}"
            else "$web/authenticate/${getToken()}?redirect_to=http://success-url/approved"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
