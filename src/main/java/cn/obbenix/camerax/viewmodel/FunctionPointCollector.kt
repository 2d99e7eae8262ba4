/*
 * Turns each emitted Config into a tracking record, saves that record through the model's
 * repository, and then passes it downstream. When the orientation is neither 0 nor 180, a
 * landscape marker goes ahead of the record.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.base.pojo.get
import cn.obbenix.camerax.pojo.Config
import json.JsonHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the config's function points and emits them.
 */
class FunctionPointCollector(
    private val collector: FlowCollector<List<Map<String, Any?>>>,
    private val model: WatermarkCameraViewModel
) : FlowCollector<Config?> {

    override suspend fun emit(value: Config?) {
        val config = value
        val functionPoints = mutableListOf<Map<String, Any?>>()
        val map = mutableMapOf<String, Any?>()
        // With a null config, the template id is null and the item mapping yields null.
        map["functionPoint"] = config?.templateId
        map["functionPointInfo"] = JsonHolder.moshi.adapter(List::class.java).lenient().toJson(
            config?.items?.map {
                // Both title and type hold the item's type string, and bottonSwitch is
                // stringified.
                mapOf("title" to it.type.toString(), "bottonSwitch" to it.bottonSwitch.toString(), "type" to it.type.toString())
            })
        // The record is saved before anything is emitted downstream.
        model.repository.saveBuryPoint(mapOf("pointInfos" to listOf(map))).get()
        // An orientation such as 90 or 270 adds the marker, so the emitted list has two entries
        // instead of one.
        if (model.orientation != 0 && model.orientation != 180) {
            functionPoints.add(mutableMapOf<String, Any?>("functionPoint" to "LANDSCAPESCREENCOUNT"))
        }
        functionPoints.add(map)
        collector.emit(functionPoints)
    }

}
