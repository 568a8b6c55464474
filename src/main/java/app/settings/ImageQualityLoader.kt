/*
 * Emits the stored image-quality string, or "w780" when none is stored or it is empty.
 */
package app.settings

suspend fun SettingsViewModel.loadImageQuality() {
    val imageQUality = preferences.getString("image")
    val imQuality = imageQUality.let {
        if (it == null || it.isEmpty()) "w780" else it
    }
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.ImageQuality(imQuality))
}
