package app.settings

import com.google.gson.Gson
import com.google.gson.internal.Primitives

/**
 * Emits one AskUntilEnable event. A missing "ask_until_exit" key also counts as enabled, so the
 * default is true.
 */
suspend fun SettingsViewModel.loadAskUntilExit() {
    val askUntilExit = preferences.getString("ask_until_exit")
    val untilExit = if (askUntilExit != null) {
        val parsed = Gson().fromJson(
            askUntilExit,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        Primitives.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.AskUntilEnable(untilExit))
}
