/*
 * Takes the flow's collector and error but emits nothing, so no value follows a failure.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoadingErrorHandler {

    // Failures are ignored.
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {

    }
}
