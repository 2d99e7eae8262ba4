package cn.obbenix.app.webview.native_hook

import app.ext.dialPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class ToastFlowCollector(
    private val model: AxzNativeModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emitted string goes to dialPhone on the main thread, skipped when context is null.
        withContext(Dispatchers.Main) {
            model.currentContext()?.dialPhone(value)
        }
    }
}
