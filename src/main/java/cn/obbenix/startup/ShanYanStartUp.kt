/*
 * Background startup task, not waited on, that initialises the ShanYan SDK with the id from
 * StartUpConfigService.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.utils.ShanYanUtils
import cn.obbenix.startup_services.StartUpConfigService
import com.rousetime.android_startup.AndroidStartup

class ShanYanStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String? {
        // A missing service or null id falls back to an empty string, so initSdk is still called.
        ShanYanUtils.initSdk(context, RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.shanYanId() ?: "")
        return "shanyan"
    }
}
