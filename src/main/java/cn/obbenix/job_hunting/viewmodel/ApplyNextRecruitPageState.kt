package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import intent.MyRecruitState
import org.orbitmvi.orbit.syntax.IntentContext

// Reducer that puts the loaded next page into the current state.
internal class ApplyNextRecruitPageState(
    private val wrapper: ListBeanWrapper<MyRecruitBean>?
) : (IntentContext<MyRecruitState>) -> MyRecruitState {
    /**
     * Same as ApplyRecruitPageState; whether this page is appended or replaces the list is decided
     * in withRecruitPage.
     */
    override fun invoke(intent: IntentContext<MyRecruitState>): MyRecruitState {
        return intent.state.withRecruitPage(wrapper)
    }
}
