package app.settings

import com.google.gson.Gson as JsonDeserializer
import com.google.gson.internal.Primitives as ViewFinder

/**
 * Emits one AdultContentEnable event. A missing "adult_content" key also counts as enabled, so the
 * default is true.
 */
suspend fun SettingsViewModel.loadAdultContent() {
    val adultContent = preferences.getString("adult_content")
    val content = if (adultContent != null) {
        val parsed = JsonDeserializer().fromJson(
            adultContent,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        ViewFinder.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true

    settingsUseCase.emit(SettingsViewModel.SettingsEvent.AdultContentEnable(content))
}
