package app.util3

import android.app.Activity
import android.content.ActivityNotFoundException

import cn.obbenix.ui.dialogs.ApplyPermissionDialogFragment

import com.hjq.permissions.permission.base.IPermission

import java.lang.ref.WeakReference

import oi.c_2
import oi.d_2
import oi.e
import oi.f_2

import ri.a_2

class ApplyPermissionCallback(
    private val skipDialog: Boolean?
) : e {
    override fun b(
        activity: Activity,
        allPermissions: List<IPermission>,
        skipRequest: Boolean,
        callback: c_2?
    ) {
        // After super, every permission is recorded. The explanation dialog is dismissed only
        // while the activity is alive, but dialogRef is always cleared.
        super.b(activity, allPermissions, skipRequest, callback)
        for (permission in allPermissions) {
            PermissionHelper.recordPermission(permission.permissionName)
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                PermissionHelper.dialogRef?.get()?.dismiss()
            } catch (e: Exception) {
                // 关闭说明弹窗失败时忽略
            }
        }
        PermissionHelper.dialogRef = null
    }

    override fun d(
        activity: Activity,
        allPermissions: List<IPermission>,
        fragmentFactory: a_2<*, *>,
        permissionDescription: d_2,
        callback: c_2?
    ) {
        // Any failure in super is reported through b with never = true, and no dialog is shown.
        try {
            super.d(
                activity,
                allPermissions,
                fragmentFactory,
                permissionDescription,
                callback
            )
        } catch (e: ActivityNotFoundException) {
            callback?.b(allPermissions, true)
            return
        } catch (e: Exception) {
            callback?.b(allPermissions, true)
            return
        }

        if (skipDialog == true) {
            return
        }

        if (PermissionHelper.shouldSkipDialog(activity, PermissionHelper.permissionNames(allPermissions))) {
            return
        }

        // The dialog lists only still-denied permissions. A weak reference lets b dismiss it later
        // without keeping it alive.
        val deniedPermissions = f_2.getDeniedPermissions(activity, allPermissions)
        val dialogFragment = ApplyPermissionDialogFragment.newInstance(
            PermissionHelper.permissionNames(deniedPermissions),
        )
        PermissionHelper.dialogRef = WeakReference(dialogFragment as ApplyPermissionDialogFragment)
        dialogFragment.showDialog(activity, "ApplyPermissionDialogFragment")
    }

}
