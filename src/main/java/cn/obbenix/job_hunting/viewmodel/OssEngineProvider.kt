package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.ServiceLocator

object  OssEngineProvider: () -> OssEngineService? {

    /**
     * Looks up the service on every call; callers must handle a null result.
     */
    override fun invoke() = ServiceLocator.getInstance().getService(OssEngineService::class.java)

}
