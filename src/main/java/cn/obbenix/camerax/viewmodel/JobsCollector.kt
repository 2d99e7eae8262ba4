package cn.obbenix.camerax.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the loaded jobs under the "jobs" key.
 */
object JobsCollector : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        // Each list is posted whole, including an empty one.
        LiveEventBus.get<Any>("jobs").post(value)
    }

}
