/*
 * Runs SetObserversLaunchCoroutine only while the fragment's view lifecycle is at least started;
 * whenStarted suspends it below that state.
 */
package app.dialog.selectlist

import androidx.lifecycle.whenStarted

internal class SetObserversCoroutine(private val fragment: SelectListDialogFragment) {
    suspend operator fun invoke() {
        val coroutine = SetObserversLaunchCoroutine(fragment)
        fragment.viewLifecycleOwner.whenStarted { coroutine() }
    }
}
