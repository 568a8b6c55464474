package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields the element itself when it is the only one, otherwise the number of elements
internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {

    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>)
            return count

        // The first element replaces 0. A second one turns that element into 1 and increments it,
        // giving 2.
        return (count as? Int ?: 1).let { if (it == 0) element else it.inc() }
    }
}
