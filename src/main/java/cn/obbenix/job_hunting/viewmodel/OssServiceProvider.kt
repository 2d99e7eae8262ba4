/*
 * Supplies the OssEngineService looked up through the RouteNavigator singleton as a function whose
 * result is nullable, so callers must handle a missing service.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator

object ProdOssServiceProvider: () -> OssEngineService? {
    override fun invoke(): OssEngineService? {
        return RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }
}
