package cn.obbenix.app.webview.native_hook

import app.ext.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class ToastFlowCollector(
    private val model: AxzNativeModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emitted string is shown as a toast on the main thread, skipped when context is null.
        withContext(Dispatchers.Main) {
            model.currentContext()?.showToastMessage(value)
        }
    }
}
