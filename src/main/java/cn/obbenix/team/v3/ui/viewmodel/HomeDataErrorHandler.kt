/*
 * On a home-data flow failure, prints the stack trace and emits nothing to the collector.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.HomeNewData
import kotlinx.coroutines.flow.FlowCollector

class HomeDataErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<HomeNewData>, e: Throwable) {
        e.printStackTrace()
    }
}
