/*
 * Passes each emitted work type detail to a WorkTypeDetail side effect on the given intent; no
 * state is reduced.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class WorkTypeDetailCollector(
    private val intent: Syntax<PublishRecruitState, PublishEffect>
): FlowCollector<WorkTypeDetailBean?> {
    private suspend fun reduceWorkTypeDetail(workTypeDetailBean: WorkTypeDetailBean?) {
        intent.postSideEffect(PublishEffect.WorkTypeDetail(workTypeDetailBean))
    }

    override suspend fun emit(value: WorkTypeDetailBean?) {
        // Null is passed on unchanged, so consumers of WorkTypeDetail must handle a missing bean.
        reduceWorkTypeDetail(value)
    }
}
