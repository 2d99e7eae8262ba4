/*
 * Merges a page result into the state through applyNextPage, like LoadingCollector but without
 * posting FinishEffect, so no loading indicator is ended here.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PageResultCollector<T>(private val intent: Syntax<MyRecruitState, MyRecruitEffect>) :
    FlowCollector<ListBeanWrapper<MyRecruitBean>?> {

    override suspend fun emit(value: ListBeanWrapper<MyRecruitBean>?) {
        intent.reduce {
            state.applyNextPage(value)
        }
    }

}
