package app.util3

import com.hjq.permissions.permission.base.IPermission

import com.hjq.permissions.OnPermissionCallback

class SimplePermissionCallbackCopy(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit
) : OnPermissionCallback {
    /**
     * Same behaviour as SimplePermissionCallback: onGranted runs onGrantedAction, onDenied runs onDeniedAction,
     * arguments ignored.
     */
    override fun onGranted(permissions: List<IPermission>, all: Boolean) {
        onGrantedAction()
    }

    override fun onDenied(permissions: List<IPermission>, never: Boolean) {
        onDeniedAction()
    }
}
