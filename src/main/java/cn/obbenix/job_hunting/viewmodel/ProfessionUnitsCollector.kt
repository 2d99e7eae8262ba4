/*
 * Forwards each emitted unit list, including null, unchanged as a ProfessionUnitsLoaded side
 * effect through the Orbit intent it holds.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.UnitBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ProfessionUnitsCollector(
    private val intent: Syntax<PublishRecruitState, PublishEffect>,
) : FlowCollector<List<UnitBean>?> {
    override suspend fun emit(it: List<UnitBean>?) {
        intent.postSideEffect(PublishEffect.ProfessionUnitsLoaded(it))
    }
}
