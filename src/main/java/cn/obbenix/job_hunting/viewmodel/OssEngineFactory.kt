/*
 * Looks up the OSS engine service from the route navigator each time it is called; the return type
 * allows null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator

object OssEngineFactory : () -> OssEngineService? {
    override fun invoke(): OssEngineService? {
        return RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }
}
