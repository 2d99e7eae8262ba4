/*
 * Event recorder whose record ignores events unless overridden; NoOp is the shared do-nothing
 * instance.
 */
package app.state

open class Trace {
    open fun record(event: Any) { }

    // 不记录任何事件
    object NoOp : Trace()
}
