/*
 * Wraps an upstream flow of condition lists so each emitted list passes through
 * FillrateFilteringCollector, which marks saved selections before the list moves downstream.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ConditionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FillrateFilterFlow(
    private val flow: Flow<List<ConditionBean>>,
    private val json: String?,
    private val max: Ref.ObjectRef<String>,
    private val min: Ref.ObjectRef<String>,
) : Flow<List<ConditionBean>> {


    override suspend fun collect(collector: FlowCollector<List<ConditionBean>>) {
        // A new collector is built for each collection, but all of them write into the same max
        // and min references.
        flow.collect(FillrateFilteringCollector(collector, json, max, min))
    }

}
