/*
 * Catch handler for the browse record flow that emits nothing and posts nothing, so a failure
 * simply ends the flow.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文注释：浏览记录 Flow 的错误处理，异常被直接忽略。
 */
internal class BrowseRecordsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<BrowseRecordBean>>, exception: Throwable) {

    }

}
