package app.settings

import com.google.gson.Gson
import com.google.gson.internal.Primitives

/**
 * Emits one DarkModeEnable event. A missing "dark_mode" key also counts as enabled, so dark mode
 * defaults on.
 */
suspend fun SettingsViewModel.loadDarkMode() {
    val darkMode = preferences.getString("dark_mode")
    val dark = if (darkMode != null) {
        val parsed = Gson().fromJson(
            darkMode,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        Primitives.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true

    settingsUseCase.emit(SettingsViewModel.SettingsEvent.DarkModeEnable(dark))
}
