/*
 * Forwards each option list a flow emits to the screen as an OptionsLoaded side effect through the
 * Orbit syntax.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.OptionBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class OptionListCollector(
    private val syntax: Syntax<PublishRecruitState, PublishEffect>
): FlowCollector<List<OptionBean>?>{
    override suspend fun emit(value: List<OptionBean>?) {
        // A null emission is dropped, so the screen gets no side effect in that case.
        value?.let {
            syntax.postSideEffect(PublishEffect.OptionsLoaded(it))
        }
    }

}
