/*
 * Requests a virtual phone from the repository service with args, and returns null when there is
 * no service.
 */
package cn.obbenix.app.webview.native_hook

internal class VirtualPhoneCoroutine(
    private val model: AxzNativeModel,
    private val args: Map<String, Any?>,
) {
    suspend operator fun invoke(): String? = model.commRepositoryService()?.virtualPhone(args as Map<String, Any>)
}
