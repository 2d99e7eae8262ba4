package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.ServiceLocator

object OssEngineFactory : () -> OssEngineService? {
    override fun invoke(): OssEngineService? {
        // Returns null if no such service is registered; callers must handle that.
        return ServiceLocator.locator().get(OssEngineService::class.java)
    }
}
