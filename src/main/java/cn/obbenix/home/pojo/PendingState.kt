/*
 * Holds the state strings COMPLETE and HAS_BEEN_SENT as compile-time constants.
 */
package cn.obbenix.home.pojo

object PendingState {
    const val COMPLETE = "COMPLETE"

    const val HAS_BEEN_SENT = "HAS_BEEN_SENT"
}
