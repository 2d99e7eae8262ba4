package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import s2.MyRecruitEffect
import s2.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Receives each loaded page from the fetch flow and hands it to the state.
 */
internal class RecruitPageCollector(
    private val intent: SimpleSyntax<MyRecruitState, MyRecruitEffect>
) : FlowCollector<ListBeanWrapper<MyRecruitBean>?> {
    public override suspend fun emit(value: ListBeanWrapper<MyRecruitBean>?) {
        collectWrapper(value)
    }

    suspend fun collectWrapper(wrapper: ListBeanWrapper<MyRecruitBean>?) {
        // Loading finishes before the state changes, so it also finishes when the page is null.
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        intent.reduce(ApplyRecruitPageState(wrapper))
    }
}
