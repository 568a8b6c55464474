/*
 * Chooses the screen after the splash: HomeActivity when the "user_open_home" key is cached,
 * otherwise IntroActivity, then finishes the splash activity in both cases.
 */
package app.callbacks3

import android.content.Intent
import app.storage.DataStorageImpl
import com.torletix.tmdb.feature.presentation.activity.HomeActivity
import com.torletix.tmdb.feature.presentation.activity.SplashActivity
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun splashNavigation(activity: SplashActivity) {
    val cache = DataStorageImpl(activity)
    if (cache.isCached("user_open_home")) {
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
    } else {
        val intent = Intent(activity, IntroActivity::class.java)
        activity.startActivity(intent)
        // The new scope is not bound to the activity's lifecycle, so the finish() call below does
        // not cancel this task.
        CoroutineScope(Dispatchers.IO).launch {
            SplashPreferencesTask.invoke(activity)
        }
    }
    activity.finish()
}
