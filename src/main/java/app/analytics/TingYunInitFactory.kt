/*
 * Returns a new TingYun monitoring service instance on every call.
 */
package app.analytics

import cn.obbenix.growingio_services.TingYunInitService

object TingYunInitFactory {
    @JvmStatic
    fun createTingYunInitService(): TingYunInitService {
        return TingYunInitImpl()
    }
}
