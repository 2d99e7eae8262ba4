/*
 * Each call fetches the PictureSelectorService from RouteNavigator's registry, so callers must
 * handle a null result.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.services.RouteNavigator

object PictureSelectorProvider: () -> PictureSelectorService? {

    override fun invoke() = RouteNavigator.getInstance().getService(PictureSelectorService::class.java)

}
