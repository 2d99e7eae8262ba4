/*
 * Creates a fresh CommonComponentInitServiceImpl per call, exposed to Java as a static method.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.CommonComponentInitService

object CommonComponentInitServiceProvider {
    @JvmStatic
    fun createCommonComponentInitService(): CommonComponentInitService {
        return CommonComponentInitServiceImpl()
    }
}
