package cn.obbenix.pay

import android.app.Activity
import app.util.AppLauncher
import cn.obbenix.pay.pojo.PayInfoV2

/**
 * Hands a placed pay order to whatever pays it. A redirect URL or a native app's URI is opened;
 * payment through a wallet SDK isn't available in this build, so such an order isn't launched
 * (it stays unpaid) and false is returned.
 */
object PayLauncher {
    fun launch(activity: Activity, payInfo: PayInfoV2): Boolean {
        val target = payInfo.data as? String
        return when (payInfo.dataType) {
            "REDIRECT_URL" -> target != null && AppLauncher.openUri(activity, target)
            "NATIVE_APP" -> AppLauncher.openTarget(activity, target)
            else -> false
        }
    }
}
