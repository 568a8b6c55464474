package app.settings

import com.google.gson.Gson

/**
 * Reads the stored storage flag (saved as JSON, true when missing or null)
 * Updates the events channel with the current state
 */
internal suspend fun SettingsViewModel.getStorage() {
    val json = preferences.get("storage")
    // A missing key or a stored JSON null both fall back to true.
    val enabled = if (json != null) Gson().fromJson(json, Boolean::class.java) ?: true else true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.StorageEnable(enabled))
}
