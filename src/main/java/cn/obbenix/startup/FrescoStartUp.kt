/*
 * Startup task that initializes Fresco with the given context off the main thread, and the main
 * thread does not wait for it.
 */
package cn.obbenix.startup

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.rousetime.android_startup.AndroidStartup

class FrescoStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = false

    override fun create(context: Context): String {
        Fresco.initialize(context)
        return "fresco"
    }
}
