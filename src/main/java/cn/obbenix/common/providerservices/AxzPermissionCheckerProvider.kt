/*
 * Returns a new AxzPermissionCheckerServiceImpl per call, letting code outside the module reach
 * that internal class.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.AxzPermissionCheckerService

object AxzPermissionCheckerProvider {
    @JvmStatic
    fun createAxzPermissionCheckerService(): AxzPermissionCheckerService {
        return AxzPermissionCheckerServiceImpl()
    }
}
