package app.settings

import com.google.gson.Gson as JsonDeserializer
import com.google.gson.internal.Primitives as ViewFinder

/**
 * Emits one NotificationEnable event. A missing "notification" key also counts as enabled, so the
 * default is true.
 */
suspend fun SettingsViewModel.loadNotification() {
    val notification = preferences.getString("notification")
    val enable = if (notification != null) {
        val parsed = JsonDeserializer().fromJson(
            notification,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        ViewFinder.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.NotificationEnable(enable))
}
