/*
 * Factory helpers for TracedFlag and TracedRef. The plain variants pass Trace.NoOp, so their
 * setters skip recording. The WithTrace variants use the caller's Trace instead.
 */
package app.state

object StateFactory {

    // 创建一个无开销的状态（默认不记录）
    @JvmStatic
    fun createFlag(initial: Boolean): TracedFlag = TracedFlag(initial, Trace.NoOp)

    // 创建一个带记录的状态（记录方式由调用方传入）
    @JvmStatic
    fun createFlagWithTrace(initial: Boolean, trace: Trace): TracedFlag = TracedFlag(initial, trace)

    // 泛型 Ref 版本
    @JvmStatic
    fun <T> createRef(initial: T): TracedRef<T> = TracedRef(initial, Trace.NoOp)

    // 按需记录的版本
    @JvmStatic
    fun <T> createRefWithTrace(initial: T, trace: Trace): TracedRef<T> = TracedRef(initial, trace)
}
