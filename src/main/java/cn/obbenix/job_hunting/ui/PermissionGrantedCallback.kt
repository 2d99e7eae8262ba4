/*
 * Permission callback that always calls the action with true, ignoring both arguments.
 */
package cn.obbenix.job_hunting.ui

class PermissionGrantedCallback(private val action: (Boolean) -> Unit) : (Boolean, List<String>) -> Unit {
    override fun invoke(isGranted: Boolean, permissions: List<String>) {
        action(true)
    }
}
