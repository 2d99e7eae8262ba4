/*
 * Startup task that runs off the main thread, and the main thread does not wait for it. It looks
 * up FaceExpHelperService and calls initLicense, then prepare; both calls are skipped when the
 * lookup returns null.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

class AxzoCameraStartUp : AndroidStartup<String>() {
    private val faceExpHelperService by lazy {
        RouteNavigator.getInstance().getService(
            FaceExpHelperService::class.java
        )
    }

    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = false

    override fun create(context: Context): String {
        faceExpHelperService?.initLicense(context)
        faceExpHelperService?.prepare()
        return "axzo camera"

    }
}
