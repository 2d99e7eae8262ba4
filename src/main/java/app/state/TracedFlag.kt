/*
 * Boolean flag stored as a volatile Int so an updater can swap it atomically. Changes are reported
 * to trace unless it is Trace.NoOp.
 */
package app.state

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class TracedFlag(
    initial: Boolean,
    @JvmField val trace: Trace,
) {
    // 1 表示 true，0 表示 false
    @JvmField
    @Volatile
    var a: Int = if (initial) 1 else 0

    fun getAndSet(newValue: Boolean): Boolean {
        // Atomic swap; e.g. getAndSet(true) on a false flag stores 1, records "getAndSet(true):0"
        // and returns false.
        val old = VALUE_UPDATER.getAndSet(this, if (newValue) 1 else 0)
        if (trace != Trace.NoOp) trace.record("getAndSet($newValue):$old")
        return old == 1
    }

    fun get(): Boolean {
        return a != 0
    }

    fun set(newValue: Boolean) {
        // A plain volatile write, so it is not atomic with the record call that follows.
        a = if (newValue) 1 else 0
        if (trace != Trace.NoOp) trace.record("set($newValue)")
    }

    override fun toString(): String {
        return get().toString()
    }

    companion object {
        @JvmField
        val VALUE_UPDATER: AtomicIntegerFieldUpdater<TracedFlag> = AtomicIntegerFieldUpdater.newUpdater(
            TracedFlag::class.java,
            "a"
        )
    }
}
