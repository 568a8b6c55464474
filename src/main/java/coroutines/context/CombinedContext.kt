/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element and
 * everything before it in left. Lookup walks from this node leftward, fold visits the left side
 * first, and minusKey rebuilds only the nodes in front of the removed key.
 */
package coroutines.context

import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    /**
     * Counts this element plus a non-combined left as 2, then adds one more for each further
     * CombinedContext link.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Each element of context, including its final left cast to Element, must be held here under
     * the same key and be equal.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Returning this, or a bare element when only one remains, avoids allocating a new node
        // when nothing or little is left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String =
        StringBuilder().append('[')
            .append(
                fold(
                    "",
                    ToStringAccumulator
                )
            )
            .append(']').toString()

    private object ToStringAccumulator : (String, CoroutineContext.Element) -> String {
        override fun invoke(acc: String, element: CoroutineContext.Element): String {
            // Only the first element skips the separator, so two elements print as [A, B].
            return if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
    }
}
