/*
 * Fold step that applies each thread context element to the current thread and records that
 * element, with the old value it returns, in the shared ThreadState.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CollectThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {

    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {

        if (element is ThreadContextElement<*>) {

            val old = element.updateThreadContext(state.context)

            state.values[state.index] = old

            state.elements[state.index] = element as ThreadContextElement<Any?>

            // The index moves only for thread context elements, so the recorded entries stay
            // packed from the start.
            state.index += 1
        }
        return state
    }
}
