/*
 * Discards any error, so a failed receipt flow ends silently without updating messages.
 */
package cn.obbenix.nim.viewmodel

class ReadReceiptErrorHandler {
    suspend fun handle(error: Throwable) = Unit
}
