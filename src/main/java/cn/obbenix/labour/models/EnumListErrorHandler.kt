/*
 * Error handler for the dropdown request that does nothing, so a failure posts no value.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourEnumList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略下拉选项请求的错误
 */
class EnumListErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<LabourEnumList?>, throwable: Throwable) {

    }
}
