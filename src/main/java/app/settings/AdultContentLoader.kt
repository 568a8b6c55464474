package app.settings

import com.google.gson.Gson
import com.google.gson.internal.Primitives

/**
 * Emits one AdultContentEnable event. A missing "adult_content" key also counts as enabled, so the
 * default is true.
 */
suspend fun SettingsViewModel.loadAdultContent() {
    val adultContent = preferences.getString("adult_content")
    val content = if (adultContent != null) {
        val parsed = Gson().fromJson(
            adultContent,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        Primitives.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true

    settingsUseCase.emit(SettingsViewModel.SettingsEvent.AdultContentEnable(content))
}
