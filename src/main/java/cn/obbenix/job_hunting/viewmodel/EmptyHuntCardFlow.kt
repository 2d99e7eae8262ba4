/*
 * Flow body used when there is no thumbnail URL: it emits a single (false, null) failure pair and
 * completes.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import kotlinx.coroutines.flow.FlowCollector

class EmptyHuntCardFlow : suspend (FlowCollector<Pair<Boolean, SaveHuntCardCode?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, SaveHuntCardCode?>>) {
        collector.emit(false to null)
    }
}
