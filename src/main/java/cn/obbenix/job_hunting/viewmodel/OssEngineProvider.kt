/*
 * Each call fetches the OssEngineService from RouteNavigator's registry, and the result may be
 * null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator

object  OssEngineProvider: () -> OssEngineService? {

    override fun invoke() = RouteNavigator.getInstance().getService(OssEngineService::class.java)

}
