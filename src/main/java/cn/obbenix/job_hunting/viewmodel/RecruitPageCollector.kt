/*
 * Terminal collector for the page flow: each emitted wrapper, null included, first ends loading
 * through FinishEffect and then updates state through ApplyRecruitPageState.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class RecruitPageCollector(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) : FlowCollector<ListBeanWrapper<MyRecruitBean>?> {
    public override suspend fun emit(value: ListBeanWrapper<MyRecruitBean>?) {
        collectWrapper(value)
    }

    suspend fun collectWrapper(wrapper: ListBeanWrapper<MyRecruitBean>?) {
        // The effect is posted before reduce, so loading ends even when the wrapper is null.
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        intent.reduce(ApplyRecruitPageState(wrapper))
    }
}
