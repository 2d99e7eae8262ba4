/*
 * Adapts OnPermissionCallback to two lambdas. Each result first records every permission name
 * through PermissionHelper, then passes the all or never flag and the names to the matching
 * action.
 */
package app.util3

import com.hjq.permissions.permission.base.IPermission

import com.hjq.permissions.OnPermissionCallback

class PermissionResultCallback(
    private val onGrantedAction: (Boolean, List<String>) -> Unit,
    private val onDeniedAction: (Boolean, List<String>) -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<IPermission>, all: Boolean) {
        for (permission in permissions) {
            PermissionHelper.recordPermission(permission.permissionName)
        }
        onGrantedAction(all, PermissionHelper.permissionNames(permissions))
    }

    /**
     * The never flag is passed through unchanged as the lambda's first argument.
     */
    override fun onDenied(permissions: List<IPermission>, never: Boolean) {
        for (permission in permissions) {
            PermissionHelper.recordPermission(permission.permissionName)
        }
        onDeniedAction(never, PermissionHelper.permissionNames(permissions))
    }

}
