/*
 * Provides a suspending handler that accepts a throwable and returns without acting.
 */
package cn.obbenix.nim.viewmodel

class SessionMessagesErrorHandler() {

    suspend fun handle(throwable: Throwable) {}
}
