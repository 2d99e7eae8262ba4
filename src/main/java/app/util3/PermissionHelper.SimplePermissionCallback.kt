package app.util3

import com.hjq.permissions.permission.base.IPermission

import oi.c_2

class SimplePermissionCallback(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit
) : c_2 {
    /**
     * a runs onGrantedAction and b runs onDeniedAction. Lists and flags are ignored.
     */
    override fun a(permissions: List<IPermission>, all: Boolean) {
        onGrantedAction()
    }

    override fun b(permissions: List<IPermission>, never: Boolean) {
        onDeniedAction()
    }
}
