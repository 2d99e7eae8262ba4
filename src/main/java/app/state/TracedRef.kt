/*
 * Generic volatile reference with an optional Trace on set, built like TracedFlag but without
 * getAndSet.
 */
package app.state

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TracedRef<T>(
    initial: T,
    @JvmField val trace: Trace,
) {
    @JvmField
    @Volatile
    var a: T = initial

    fun get(): T = a
    fun set(newValue: T) {
        a = newValue
        if (trace != Trace.NoOp) trace.record("set($newValue)")
    }

    override fun toString(): String = a.toString()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            TracedRef::class.java,
            Any::class.java,
            "a"
        ) as AtomicReferenceFieldUpdater<TracedRef<*>, Any?>
    }
}
