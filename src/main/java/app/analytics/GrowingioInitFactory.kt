/*
 * Returns a new GrowingIO analytics service instance on every call.
 */
package app.analytics

import cn.obbenix.growingio_services.GrowingioInitService

object GrowingioInitFactory {
    @JvmStatic
    fun createGrowingioInitService(): GrowingioInitService {
        return GrowingioInitImpl()
    }
}
