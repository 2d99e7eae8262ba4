/*
 * Error handler for the team check flow that ignores the cause and emits nothing.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.teamCheckError(cause: Throwable) {
    return
}
