/*
 * A cold flow that turns the Config source into lists of tracking records by collecting it through
 * a FunctionPointCollector.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 操作埋点功能点流
 */
class FunctionPointFlow(
    private val source: Flow<Config?>,
    private val model: WatermarkCameraViewModel
) : Flow<List<Map<String, Any?>>> {

    override suspend fun collect(collector: FlowCollector<List<Map<String, Any?>>>) {
        // Nothing runs until this is collected, and each call starts a new collection of the
        // source.
        source.collect(
            FunctionPointCollector(
                collector,
                model
            )
        )
    }

}
