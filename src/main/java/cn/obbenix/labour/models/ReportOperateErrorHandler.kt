/*
 * Error handler for the operation report that swallows any failure without touching state.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.FlowCollector

fun PublishLabourViewModel.ReportOperateErrorHandler(): suspend FlowCollector<Any>.(Throwable) -> Unit = {
    // 上报失败
}
