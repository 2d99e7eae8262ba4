/*
 * Handles React context errors by printing their stack trace only.
 */
package cn.obbenix.rn_container.host

internal fun handleReactContextError(e: Throwable) {
    e.printStackTrace()
}
