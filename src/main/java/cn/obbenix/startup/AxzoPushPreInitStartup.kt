/*
 * Startup task that runs on the main thread without the main thread waiting for it; create does no
 * work and only returns its name.
 */
package cn.obbenix.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

class AxzoPushPreInitStartup : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = false

    override fun create(context: Context): String {
        return "axzo-push-pre-init"
    }
}
