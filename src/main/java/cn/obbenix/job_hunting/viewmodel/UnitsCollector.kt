/*
 * Receives each flow value as a nullable list of UnitBean and posts it as a UnitsUpdated side
 * effect; unlike the required-field collector, a null value is passed on too.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.UnitBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class UnitsCollector<T>(
    private val ctx: Syntax<PublishRecruitState, PublishEffect>
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        updateUnits(value as List<UnitBean>?)
    }

    private suspend fun updateUnits(list: List<UnitBean>?) {
        ctx.postSideEffect(PublishEffect.UnitsUpdated(list))
    }
}
