package app.settings

import com.google.gson.Gson as JsonDeserializer
import com.google.gson.internal.Primitives as ViewFinder

/**
 * Emits one ReportEnable event. A missing "report" key also counts as enabled, so the default is
 * true.
 */
suspend fun SettingsViewModel.loadReport() {
    val report = preferences.getString("report")
    val reportAuto = if (report != null) {
        val parsed = JsonDeserializer().fromJson(
            report,
            Boolean::class.java
        )
        // a stored value that parses to null falls back to enabled
        ViewFinder.wrap(Boolean::class.java).cast(parsed) ?: true
    } else
        true
    settingsUseCase.emit(SettingsViewModel.SettingsEvent.ReportEnable(reportAuto))
}
