package app.settings

import com.google.gson.Gson
import com.google.gson.internal.Primitives

/**
 * Emits one NotificationEnable event. A missing "notification" key also counts as enabled, so the
 * default is true.
 */
suspend fun SettingsViewModel.loadNotification() {
    val notification = preferences.getString("notification")
    val enable = if (notification != null) {
        val parsed = Gson().fromJson(
            notification,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        Primitives.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.NotificationEnable(enable))
}
