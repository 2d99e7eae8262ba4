/*
 * Switches organization through the model's login service provider, passing the given ids and
 * true, and returns its Int result, or null when the provider is missing.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope

private class SwitchOrgAction(
    private val model: AxzNativeModel,
    private val nodeId: Long?,
    private val ouId: Long,
    private val workspaceId: Long?
) {
    suspend operator fun invoke(scope: CoroutineScope): Int? {
        val provider = model.loginServiceProvider ?: return null
        return provider.switchOrg(nodeId, ouId, workspaceId, true)
    }
}
