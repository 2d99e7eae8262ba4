package app.util

import android.content.Context
import android.net.ConnectivityManager
import cn.obbenix.base.BaseApp

/** Whether the device has a connected network right now. */
object NetworkMonitor {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Connected through Wi-Fi. */
    @Suppress("DEPRECATION")
    fun isWifi(): Boolean = activeType() == ConnectivityManager.TYPE_WIFI

    /** Connected through the mobile network. */
    @Suppress("DEPRECATION")
    fun isWwan(): Boolean = activeType() == ConnectivityManager.TYPE_MOBILE

    @Suppress("DEPRECATION")
    private fun activeType(): Int? {
        val cm = BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return cm.activeNetworkInfo?.takeIf { it.isConnected }?.type
    }
}
