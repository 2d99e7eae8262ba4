package app.util3

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cn.obbenix.ui.dialogs.ApplyPermissionDialogFragment
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.fragment.factory.PermissionFragmentFactory
import com.hjq.permissions.permission.base.IPermission
import com.tencent.mmkv.MMKV

/**
 * Runtime permissions: checks against the system's grant state, requests through XXPermissions
 * with [ApplyPermissionCallback] (which shows [ApplyPermissionDialogFragment] explaining a
 * permission the first time it is asked for) and the system settings pages.
 */
object PermissionHelper {

    private val store: MMKV by lazy { MMKV.mmkvWithID("permission_records") }

    private class Named(private val name: String) : IPermission {
        override fun getPermissionName(): String = name
    }

    private object Factory : PermissionFragmentFactory<Activity, Any>()
    private object Description : OnPermissionDescription

    /** Remembers that the permission has been asked for. */
    fun recordPermission(permission: String) {
        store.encode(permission, System.currentTimeMillis())
    }

    /** No explanation dialog when every permission has been asked for before. */
    fun shouldSkipDialog(activity: Activity, permissions: List<String>): Boolean =
        permissions.all { store.containsKey(it) }

    fun permissionNames(permissions: List<IPermission>): List<String> = permissions.map { it.permissionName }

    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(context: Context, permissions: List<String>): Boolean = permissions.all { hasPermission(context, it) }

    fun hasPermissions(context: Context, vararg permissions: String): Boolean = hasPermissions(context, permissions.toList())

    fun lacksPermissions(context: Context, permissions: List<String>): Boolean = !hasPermissions(context, permissions)

    fun hasDeniedPermission(context: Context, permissions: List<String>): Boolean = lacksPermissions(context, permissions)

    /**
     * Asks for [permissions] (only those not granted yet). [onGranted] gets (all granted, the
     * granted ones), [onDenied] (the system won't ask again, the denied ones). With [withRequest]
     * false nothing is asked: the current state is reported.
     */
    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        withRequest: Boolean = true,
        skipDialog: Boolean? = null,
        onGranted: (Boolean, List<String>) -> Unit = { _, _ -> },
        onDenied: (Boolean, List<String>) -> Unit = { _, _ -> }
    ) {
        val activity = findActivity(context)
        if (!withRequest || activity == null) {
            val denied = permissions.filterNot { hasPermission(context, it) }
            val granted = permissions - denied.toSet()
            if (granted.isNotEmpty()) onGranted(denied.isEmpty(), granted)
            if (denied.isNotEmpty()) onDenied(false, denied)
            return
        }
        ApplyPermissionCallback(skipDialog).launchPermissionRequest(
            activity, permissions.map { Named(it) }, Factory, Description,
            PermissionResultCallback(onGranted, onDenied)
        )
    }

    fun requestPermissions(
        context: Context,
        vararg permissions: String,
        withRequest: Boolean = true,
        skipDialog: Boolean? = null,
        onGranted: (Boolean, List<String>) -> Unit = { _, _ -> },
        onDenied: (Boolean, List<String>) -> Unit = { _, _ -> }
    ) = requestPermissions(context, permissions.toList(), withRequest, skipDialog, onGranted, onDenied)

    @JvmName("requestPermissionArray")
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        withRequest: Boolean = true,
        skipDialog: Boolean? = null,
        onGranted: (Boolean, List<String>) -> Unit = { _, _ -> },
        onDenied: (Boolean, List<String>) -> Unit = { _, _ -> }
    ) = requestPermissions(context, permissions.toList(), withRequest, skipDialog, onGranted, onDenied)

    /** Runs [block] once the camera may be used. */
    fun requestCamera(activity: Activity, block: () -> Unit) =
        requestPermissions(activity, Manifest.permission.CAMERA, onGranted = { all, _ -> if (all) block() })

    /** Runs [block] once pictures and videos may be read. */
    fun requestStorage(activity: Activity, block: () -> Unit) =
        requestPermissions(activity, *storagePermissions(), onGranted = { all, _ -> if (all) block() })

    /** The app's page in the system settings, where the permissions are switched. */
    fun openSettings(activity: Activity, permissions: List<String>) = openPermissionSettings(activity, permissions)

    fun openPermissionSettings(context: Context, permissions: List<String>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openPermissionSettings(context: Context, permission: String) = openPermissionSettings(context, listOf(permission))

    /** Notifications: [onEnabled] when they are on already, else the settings page opens and [onDisabled] runs. */
    fun openNotificationSetting(activity: Activity, onEnabled: () -> Unit, onDisabled: () -> Unit) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            onEnabled()
            return
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
        onDisabled()
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
