package app.util3

import android.app.Activity
import android.content.ActivityNotFoundException

import cn.obbenix.ui.dialogs.ApplyPermissionDialogFragment

import com.hjq.permissions.permission.base.IPermission

import java.lang.ref.WeakReference

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory

class ApplyPermissionCallback(
    private val skipDialog: Boolean?
) : OnPermissionInterceptor {
    /** The explanation dialog of this request: each request closes its own when it ends. */
    private var dialogRef: WeakReference<ApplyPermissionDialogFragment>? = null

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<IPermission>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // After super, every permission is recorded. This request's explanation dialog is dismissed
        // only while the activity is alive, but dialogRef is always cleared.
        super.finishPermissionRequest(activity, allPermissions, skipRequest, callback)
        for (permission in allPermissions) {
            PermissionHelper.recordPermission(permission.permissionName)
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                dialogRef?.get()?.dismiss()
            } catch (e: Exception) {
                // 关闭说明弹窗失败时忽略
            }
        }
        dialogRef = null
    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<IPermission>,
        fragmentFactory: PermissionFragmentFactory<*, *>,
        permissionDescription: OnPermissionDescription,
        callback: OnPermissionCallback?
    ) {
        // Any failure in super is reported through onDenied with never = true, and no dialog is shown.
        try {
            super.launchPermissionRequest(
                activity,
                allPermissions,
                fragmentFactory,
                permissionDescription,
                callback
            )
        } catch (e: ActivityNotFoundException) {
            callback?.onDenied(allPermissions, true)
            return
        } catch (e: Exception) {
            callback?.onDenied(allPermissions, true)
            return
        }

        if (skipDialog == true) {
            return
        }

        if (PermissionHelper.shouldSkipDialog(activity, PermissionHelper.permissionNames(allPermissions))) {
            return
        }

        // The dialog lists only still-denied permissions. A weak reference lets finishPermissionRequest dismiss it later
        // without keeping it alive.
        val deniedPermissions = XXPermissions.getDeniedPermissions(activity, allPermissions)
        val dialogFragment = ApplyPermissionDialogFragment.newInstance(
            PermissionHelper.permissionNames(deniedPermissions),
        )
        dialogRef = WeakReference(dialogFragment)
        dialogFragment.showDialog(activity, "ApplyPermissionDialogFragment")
    }

}
