/*
 * Stamps the caller's map with shared tracking fields: app version, platform, device model, device
 * ID, signed-in user ID and role, and current time.
 */
package app.applet

import android.content.Context
import android.os.Build
import app.ext.formatTimestamp
import app.ext.packageInfo
import app.util3.DeviceIdHelper
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

/** 向 [p] 写入公共埋点参数（版本、系统、设备、用户、时间）。 */
fun trackEvent(context: Context, eventId: String, p: HashMap<String, String>?) {
    val params = p ?: HashMap()

    val iUserManagerService =
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    val packageInfo = context.packageInfo
    // Keeps text before the first hyphen, so versionName 2.3.1-beta becomes 2.3.1, written as
    // v2.3.1.
    val fullVersion = packageInfo?.versionName?.split("-")?.get(0)


    params["app"] = "v$fullVersion"
    params["system"] = "Android"
    params["device"] = Build.MODEL

    params["deviceId"] = DeviceIdHelper.getDeviceId(context)

    // User ID and role are added only when a user is present.
    if (iUserManagerService?.user != null) {
        params["uId"] = iUserManagerService.userId.toString()

        params["uRole"] =
            if (iUserManagerService.isLeader) "cm_leader" else "cm_worker"

    }
    params["createAt"] = System.currentTimeMillis().formatTimestamp()
}
