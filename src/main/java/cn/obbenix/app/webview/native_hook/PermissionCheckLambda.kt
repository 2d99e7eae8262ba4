/*
 * Reports whether the listed permissions pass the model's check, as "1" or "0" for the page.
 */
package cn.obbenix.app.webview.native_hook

internal class PermissionCheckLambda(
    private val model: AxzNativeModel,
    private val isIgnore: Boolean,
    private val list: List<String>) {
    suspend operator fun invoke(): String {
        var permission = "0"
        // Without an activity context the check is skipped and the result is "0".
        val context = model.activityContext() ?: kotlin.run { return permission }
        try {
            permission = if (model.checkPermissions(isIgnore, context, *list.toTypedArray())) {
                "1"
            } else {
                "0"
            }
        } catch (e: IllegalStateException) {
            // 查询失败时按未授权处理
        }
        return permission
    }
}
