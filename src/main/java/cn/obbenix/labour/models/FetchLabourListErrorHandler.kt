/*
 * Error handler for the history-list fetch that swallows every failure, leaving state unchanged.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.FlowCollector

fun PublishLabourViewModel.FetchLabourListErrorHandler(): suspend FlowCollector<List<LabourDetailBean?>>.(Throwable) -> Unit = {
    // 获取列表失败，忽略
}
