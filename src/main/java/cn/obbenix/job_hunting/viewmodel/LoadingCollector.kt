/*
 * Collects one page of recruitment items: each emission ends loading, then reduces the state with
 * applyNextPage, passing a null page through so that method decides how it is handled.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class LoadingCollector<T>(private val intent: Syntax<MyRecruitState, MyRecruitEffect>) :
    FlowCollector<ListBeanWrapper<MyRecruitBean>?> {


    override suspend fun emit(value: ListBeanWrapper<MyRecruitBean>?) {
        intent.run {
            postSideEffect(MyRecruitEffect.FinishEffect())
            reduce {
                state.applyNextPage(value)
            }
        }
    }


}
