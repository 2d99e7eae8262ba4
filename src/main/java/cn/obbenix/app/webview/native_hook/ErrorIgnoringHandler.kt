package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.flow.FlowCollector

// Swallows errors raised by the upstream flow.
internal class ErrorIgnoringHandler {
    /**
     * Both arguments are ignored and no value is emitted in place of the error.
     */
    suspend operator fun invoke(collector: FlowCollector<String>, error: Throwable) {
    }
}
