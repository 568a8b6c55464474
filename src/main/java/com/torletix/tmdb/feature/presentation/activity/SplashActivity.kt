package com.torletix.tmdb.feature.presentation.activity

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.base.LocaleActivity
import app.callbacks3.splashNavigation
import kotlinx.coroutines.launch

/**
 * Launcher: shows the splash screen, then goes to the intro on the first open and to home after.
 */
class SplashActivity : LocaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { splashNavigation(this@SplashActivity) }
    }
}
