/*
 * Immutable counter state holding a count that starts at zero.
 */
package app.chat.model

/**
 * 计数器状态
 */
data class CounterState(
    val count: Int = 0,
) {
    override fun toString(): String = "State(count=$count)"
}
