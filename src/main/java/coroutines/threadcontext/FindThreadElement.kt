/*
 * Fold step that keeps the first ThreadContextElement the fold reaches; once one is held, every
 * later element is ignored.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {

    override fun invoke(state: ThreadContextElement<*>?, element: CoroutineContext.Element) =
        state ?: element as? ThreadContextElement<*>
}
