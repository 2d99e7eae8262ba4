package app.analytics

import cn.obbenix.growingio_services.TingYunInitService

fun createTingYunInitService(): TingYunInitService {
    return TingYunInitImpl()
}
