/*
 * Permission callback that always calls the action with false, ignoring both arguments.
 */
package cn.obbenix.job_hunting.ui

class PermissionDeniedCallback(private val action: (Boolean) -> Unit) : (Boolean, List<String>) -> Unit {
    override fun invoke(isGranted: Boolean, permissions: List<String>) {
        action(false)
    }
}
