/*
 * Keeps a growable ring buffer of l0_2 tasks, which D0 queues and G0 runs one at a time. A counter
 * t is raised by E0 and lowered by B0, and shutdown is called when the count falls to zero or
 * below after u has been set.
 */
package re

abstract class r0_2 : w_2() {
    @JvmField
    var t = 0L
    @JvmField
    var u = false
    @JvmField
    var v: we.a_2<l0_2<*>>? = null

    fun D0(task: l0_2<*>) {
        val queue = v ?: we.a_2<l0_2<*>>().also { v = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking with size - 1 wraps the index correctly only for a power-of-two size, and
        // doubling keeps that property if it holds at first.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // With 4 slots and head 2, the fourth queued task moves tail back to 2. The new 8-slot
        // array then receives slots 2..3 followed by 0..1, leaving head 0 and tail 4.
        if (queue.c == head) {
            // the queue is full: move everything into an array twice the size, head first
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, 0, head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun G0(): Boolean {
        val queue = v ?: return false
        val head = queue.b
        var task: l0_2<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            // Nulling the slot drops the queue's reference to the task.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as l0_2<*>
        }
        task ?: return false
        task.run()
        return true
    }

    fun B0() {
        t -= C0(inclusive = true)
        if (t <= 0) {
            if (u) shutdown()
        }
    }

    // the true case is counted in the upper 32 bits of t
    fun C0(inclusive: Boolean): Long = if (inclusive) 0x1_0000_0000L else 1L

    open fun shutdown() { }

    fun E0(inclusive: Boolean) {
        t += C0(inclusive)
        if (!inclusive) u = true
    }

    fun F0(): Boolean =
        t >= C0(inclusive = true)
}
