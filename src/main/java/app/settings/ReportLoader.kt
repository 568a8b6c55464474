package app.settings

import com.google.gson.Gson
import com.google.gson.internal.Primitives

/**
 * Emits one ReportEnable event. A missing "report" key also counts as enabled, so the default is
 * true.
 */
suspend fun SettingsViewModel.loadReport() {
    val report = preferences.getString("report")
    val reportAuto = if (report != null) {
        val parsed = Gson().fromJson(
            report,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        Primitives.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.ReportEnable(reportAuto))
}
