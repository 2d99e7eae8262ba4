/*
 * Provides an applet component initializer whose init call accepts a context and does nothing with
 * it.
 */
package cn.obbenix.applets.providerservices

import android.content.Context
import cn.obbenix.applets_services.AppletComponentInitService

internal class AppletComponentInitImpl : AppletComponentInitService {
    override fun initAppletComponent(context: Context) {
    }
}
