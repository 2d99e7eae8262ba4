package cn.obbenix.home.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Tells its listener whether the device has a connected network each time a Wi-Fi or connectivity
 * broadcast arrives.
 */
class NetWorkChangeReceiver : BroadcastReceiver() {
    private var listener: ((Boolean) -> Unit)? = null

    fun setOnNetworkChangeListener(listener: (isConnected: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        listener?.invoke(connected)
    }
}
