/*
 * Lazily yields the initializer's value and then step applied to each previous element, ending at
 * the first null. Every new iterator calls initializer again.
 */
package sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(private val initializer: () -> T?, private val step: (T) -> T?) :
    Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var state: Int = -2 // -2 = need init, -1 = need next, 0 = done, 1 = ready
        private var current: T? = null

        private fun computeNext() {
            current = if (state == -2) {
                initializer()
            } else {
                step(current!!)
            }

            state = if (current == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }

            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }

            val result = current!!
            // Setting -1 defers step until the next hasNext or next call, so step runs only when
            // another element is requested.
            state = -1

            return result
        }
    }
}
