package app.util3

import com.hjq.permissions.permission.base.IPermission

import com.hjq.permissions.OnPermissionCallback

class SimplePermissionCallback(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit
) : OnPermissionCallback {
    /**
     * onGranted runs onGrantedAction and onDenied runs onDeniedAction. Lists and flags are ignored.
     */
    override fun onGranted(permissions: List<IPermission>, all: Boolean) {
        onGrantedAction()
    }

    override fun onDenied(permissions: List<IPermission>, never: Boolean) {
        onDeniedAction()
    }
}
