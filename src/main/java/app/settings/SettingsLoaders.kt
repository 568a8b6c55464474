/*
 * Each class turns one SettingsViewModel call into a suspend block over a CoroutineScope; invoke
 * delegates to that single call and ignores the scope. The continuation constructor parameter is
 * neither stored nor used, so passing null changes nothing. The blocks share no state beyond the
 * view model they were given.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The settings screens and actions start each loader as a coroutine block, `new XLoader(viewModel, null)`
// in Java; each class here runs the loader function of the same-named file.

class AdultContentLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The class is a suspend (CoroutineScope) -> Unit, so this expression body compiles only while
     * loadAdultContent returns Unit; a loader that returned a value would need a block body here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAdultContent()
}

class AskUntilExitLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAskUntilExit()
}

class DarkModeLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDarkMode()
}

/**
 * Named differently from the loaders, but built the same way: it runs getStorage on the view
 * model.
 */
class GetStorageCoroutine(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getStorage()
}

class ImageQualityLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadImageQuality()
}

class NotificationLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadNotification()
}

/**
 * Like the other blocks, a failure thrown by loadReport propagates out of invoke to whatever
 * launched it.
 */
class ReportLoader(private val viewModel: SettingsViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadReport()
}
