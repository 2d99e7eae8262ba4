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
}
