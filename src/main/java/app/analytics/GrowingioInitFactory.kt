package app.analytics

import cn.obbenix.growingio_services.GrowingioInitService

fun createGrowingioInitService(): GrowingioInitService {
    return GrowingioInitImpl()
}
