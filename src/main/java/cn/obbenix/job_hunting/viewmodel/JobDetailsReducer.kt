/*
 * Reducer that puts the detail bean into the current state as its first component. The second and
 * third components stay as they are.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import intent.JobDetailsState
import org.orbitmvi.orbit.syntax.IntentContext

class JobDetailsReducer(private val value: JobDetailBean) : (IntentContext<JobDetailsState>) -> JobDetailsState {

    override fun invoke(reduceContext: IntentContext<JobDetailsState>): JobDetailsState {
        return reduceContext.state.copy(value, reduceContext.state.component2(), reduceContext.state.component3())
    }
}
