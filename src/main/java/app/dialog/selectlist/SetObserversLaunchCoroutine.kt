package app.dialog.selectlist

import kotlinx.coroutines.flow.collectLatest as collectEach

/**
 * One handler instance is reused for every event emitted by collectEvents.
 */
internal class SetObserversLaunchCoroutine(private val fragment: SelectListDialogFragment) {
    suspend operator fun invoke() {
        val coroutine = SetObserversCollectCoroutine(fragment)
        fragment.sharedViewModel.collectEvents.collectEach { coroutine(it) }
    }
}
