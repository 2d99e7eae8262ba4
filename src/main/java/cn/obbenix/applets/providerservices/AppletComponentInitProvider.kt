/*
 * Factory that returns a new component initializer on every call.
 */
package cn.obbenix.applets.providerservices

import cn.obbenix.applets_services.AppletComponentInitService

fun createAppletComponentInitService() : AppletComponentInitService {
    return AppletComponentInitImpl()
}
