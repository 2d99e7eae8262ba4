/*
 * Supplies the download dialog service, building a new AppUpgradeDialogService on each call.
 */
package cn.obbenix.home.providerservices

import cn.obbenix.home_services.DownLoadDialogService

object DownLoadDialogServiceFactory {

    fun createDownLoadDialogService(): DownLoadDialogService {
        return AppUpgradeDialogService()
    }
}
