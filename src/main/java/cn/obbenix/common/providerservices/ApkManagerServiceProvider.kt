/*
 * Returns a fresh ApkManagerServiceImpl per call, exposed to Java as a static method.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.ApkManagerService

object ApkManagerServiceProvider {
    @JvmStatic
    fun createApkManagerService(): ApkManagerService {
        return ApkManagerServiceImpl()
    }
}
