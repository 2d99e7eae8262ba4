/*
 * Creates a new DownloadServiceImpl per call, exposed to Java as a static method.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.DownloadService

object DownloadServiceProvider {
    @JvmStatic
    fun createDownloadService(): DownloadService {
        return DownloadServiceImpl()
    }
}
