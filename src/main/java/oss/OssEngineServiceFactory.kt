package oss

import cn.obbenix.oss_services.OssEngineService

/** Creates the OssEngineService that the router hands out (a/ServiceProvider__TheRouter__84526700). */
object OssEngineServiceFactory {
    @JvmStatic
    fun create(): OssEngineService = OssEngineServiceImpl()
}
