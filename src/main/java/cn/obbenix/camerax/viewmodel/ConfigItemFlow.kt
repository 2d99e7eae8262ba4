/*
 * Wraps a Config flow so that collecting it runs each upstream config through
 * ConfigItemValueCollector with the given value and item type.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigItemFlow(
    private val source: Flow<Config>,
    private val value: String,
    private val type: ItemType
): Flow<Config> {
    override suspend fun collect(collector: FlowCollector<Config>) {
        source.collect(ConfigItemValueCollector(collector, value, type))
    }
}
