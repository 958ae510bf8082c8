/*
 * Keeps a use count and a lazily created ring-buffer queue of k0_2 items. C0 appends at the tail,
 * and G0 removes the head and runs it. F0 gives 0 when a task ran and Long.MAX_VALUE when none
 * did. D0 and A0 add and remove uses; A0 calls shutdown once the count drops to zero or below, if
 * a non-unconfined use was ever added.
 */
package ug

import ag.g_2
import zg.a_2

abstract class p0_2 : x_2() {
    companion object {
        const val x = 0
    }

    @JvmField
    var u: Long = 0
    @JvmField
    var v: Boolean = false
    @JvmField
    var w: a_2<k0_2<*>>? = null

    open fun F0(): Long {
        if (!G0()) return Long.MAX_VALUE
        return 0L
    }

    fun G0(): Boolean {
        val queue = w ?: return false
        val head = queue.b
        val tail = queue.c
        var element: Any? = null
        if (head != tail) {
            val elements = queue.a
            element = elements[head]
            elements[head] = null
            // Wrapping by and (size - 1) works only for power-of-two lengths, which doubling
            // keeps: with 8 slots, head 7 wraps to 0.
            queue.b = (head + 1) and (elements.size - 1)
        }
        val task = element as k0_2<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    // Unconfined uses are counted in the upper 32 bits.
    fun B0(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun D0(unconfined: Boolean) {
        u += B0(unconfined)
        if (!unconfined) v = true
    }

    fun A0(unconfined: Boolean) {
        u -= B0(unconfined)
        if (u > 0) return
        if (v) {
            shutdown()
        }
    }

    fun C0(task: k0_2<*>) {
        var queue = w
        if (queue == null) {
            queue = a_2()
            w = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (tail + 1) and (elements.size - 1)
        queue.c = newTail
        val head = queue.b
        // Ring buffer is full: double it and move the head to index 0.
        if (newTail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            g_2.J(elements, newElements, 0, head, 0, 10)
            val current = queue.a
            val currentHead = queue.b
            g_2.J(current, newElements, current.size - currentHead, 0, currentHead, 4)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * True once at least one unconfined use is counted.
     */
    fun E0(): Boolean = u >= B0(true)
}
