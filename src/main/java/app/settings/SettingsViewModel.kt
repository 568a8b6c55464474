/*
 * Holds the preference store and one shared event stream that every settings loader pushes its
 * result into. The loader extension functions and the two language methods each read one stored
 * string, fall back to a default when it is missing, and emit one SettingsEvent on
 * settingsUseCase. The language methods launch in viewModelScope, so they are cancelled when the
 * ViewModel is cleared, and they hand the Job back to the caller.
 */
package app.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences as PreferenceStore
import com.torletix.tmdb.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow


class SettingsViewModel(@JvmField val preferences: PreferenceStore) : ViewModel() {
    sealed class SettingsEvent {
        data class ImageQuality(val data: String) : SettingsEvent()
        data class NotificationEnable(val data: Boolean) : SettingsEvent()
        data class AskUntilEnable(val data: Boolean) : SettingsEvent()
        data class AdultContentEnable(val data: Boolean) : SettingsEvent()
        data class ReportEnable(val data: Boolean) : SettingsEvent()
        data class StorageEnable(val data: Boolean) : SettingsEvent()
        data class Language(val data: String) : SettingsEvent()
        data class DarkModeEnable(val data: Boolean) : SettingsEvent()

    }

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nothing collects is lost, so a screen must start collecting
     * before it calls a loader.
     */
    val settingsUseCase: MutableSharedFlow<SettingsEvent> = MutableSharedFlow()

    /** The name the settings screens collect [settingsUseCase] under. */
    val events: kotlinx.coroutines.flow.SharedFlow<SettingsEvent> get() = settingsUseCase

    /** The name the Java settings actions call [getLanguageAPI] by. */
    fun getLanguageApi(context: Context): Job = getLanguageAPI(context)

    fun getLanguageApp(context: Context): Job {
        return viewModelScope.launch {
            val langApi = preferences.getString("language_app")
            // Null and empty are treated alike, so a stored "" also yields the region resource.
            if (langApi == null || langApi.isEmpty()) {
                settingsUseCase.emit(SettingsEvent.Language(context.getString(R.string.region)))
            } else {
                settingsUseCase.emit(
                    SettingsEvent.Language(
                        langApi
                    )
                )
            }
        }
    }

    /**
     * Emits the same Language event type as getLanguageApp, but reads "language_api" and falls
     * back to the language resource.
     */
    fun getLanguageAPI(context: Context): Job {
        return viewModelScope.launch {
            val langApi = preferences.getString("language_api")
            if (langApi == null || langApi.isEmpty()) {
                settingsUseCase.emit(SettingsEvent.Language(context.getString(R.string.language)))
            } else {
                settingsUseCase.emit(
                    SettingsEvent.Language(
                        langApi
                    )
                )
            }
        }
    }
}
