/*
 * Swallows any throwable passed to it, with no logging or rethrow.
 */
package cn.obbenix.nim.viewmodel

internal class EmptyErrorHandler {
    fun handle(throwable: Throwable) {}
}
