package app.util3

import com.hjq.permissions.permission.base.IPermission

import oi.c_2

class SimplePermissionCallbackCopy(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit
) : c_2 {
    /**
     * Same behaviour as SimplePermissionCallback: a runs onGrantedAction, b runs onDeniedAction,
     * arguments ignored.
     */
    override fun a(permissions: List<IPermission>, all: Boolean) {
        onGrantedAction()
    }

    override fun b(permissions: List<IPermission>, never: Boolean) {
        onDeniedAction()
    }
}
