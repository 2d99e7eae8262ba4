/*
 * Wraps a possibly null page bean in a cold flow that emits one rebuilt bean. It sets each item's
 * browseRecruitItems from browseRecruitDatas in place, and a null bean yields a null list and
 * hasNext, with zero page, pageSize and totalCount.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageResultToFlowMapper {
    operator fun invoke(bean: ResponsePageBean<BrowseRecordBean>?): Flow<ResponsePageBean<BrowseRecordBean>> {
        return flow {
            emit(
                ResponsePageBean(bean?.list?.map {
                    it.apply {
                        browseRecruitItems = browseRecruitDatas
                    }
                }, bean?.page ?: 0, bean?.hasNext, bean?.pageSize ?: 0, bean?.totalCount ?: 0
                )
            )
        }
    }
}
