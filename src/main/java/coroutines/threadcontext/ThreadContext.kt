package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marker state used when the context holds no thread context elements
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * oldState is what updateThreadContext returned: the marker, a ThreadState for several elements,
 * or the single element's own saved value.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS)
        return

    if (oldState is ThreadState) {

        // Restore in reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }

    } else {
        // With one element, the state holds only its value, so the element is found again by
        // folding.
        val element = context.fold(null as ThreadContextElement<*>?, FindThreadElement) as ThreadContextElement<Any?>

        element.restoreThreadContext(context, oldState)
    }
}


internal fun countThreadElements(context: CoroutineContext): Any = context.fold(0, CountElements)!!

// Returns the state that is later handed to restoreThreadContext
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {

    // countThreadElements yields 0, an Int count, or the lone element itself.
    val state = oldState ?: countThreadElements(context)

    return when {
        state == 0 -> NO_THREAD_ELEMENTS
        // With several elements, each one's previous value is saved in a ThreadState sized to the
        // count.
        state is Int -> context.fold(ThreadState(context, state), CollectThreadState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
