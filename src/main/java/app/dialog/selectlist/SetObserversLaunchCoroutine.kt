/*
 * Collects the shared view model's events and hands each to SetObserversCollectCoroutine;
 * collectLatest cancels an unfinished handler once a newer event arrives.
 */
package app.dialog.selectlist

import kotlinx.coroutines.flow.collectLatest

internal class SetObserversLaunchCoroutine(private val fragment: SelectListDialogFragment) {
    suspend operator fun invoke() {
        val coroutine = SetObserversCollectCoroutine(fragment)
        fragment.sharedViewModel.collectEvents.collectLatest { coroutine(it) }
    }
}
