/*
 * Wraps a possibly null page wrapper so that RecruitPageCollector can hand it to Orbit's reduce,
 * which calls invoke with the current state.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import intent.MyRecruitState
import org.orbitmvi.orbit.syntax.IntentContext

// Reducer that puts the loaded page into the current state.
internal class ApplyRecruitPageState(
    private val wrapper: ListBeanWrapper<MyRecruitBean>?
) : (IntentContext<MyRecruitState>) -> MyRecruitState {
    override fun invoke(intent: IntentContext<MyRecruitState>): MyRecruitState {
        // The wrapper goes to withRecruitPage as is, null included.
        return intent.state.withRecruitPage(wrapper)
    }
}
