/*
 * Background startup task, given priority 9999 through StartupPriority, that records in a
 * companion flag that network setup has run. Other code reads the flag through
 * isNetworkAvailable().
 */
package cn.obbenix.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import startup.StartupPriority

@StartupPriority(priority = 9999)
class NetworkStartUp : AndroidStartup<String>() {
    companion object{
        /**
         * Stays false until create runs and is shared by every caller because it lives in the
         * companion.
         */
        private var networkAvailable = false

        fun isNetworkAvailable(): Boolean {
            return networkAvailable
        }
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    fun initNetWork(context: Context) {
        networkAvailable = true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        initNetWork(context)
        return "network"
    }
}
