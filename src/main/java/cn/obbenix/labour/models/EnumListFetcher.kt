/*
 * Requests the dropdown parameters from the view model's repository; a null response throws
 * through the !! operator.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.labour.pojo.LabourEnumList

/**
 * 请求下拉选项
 */
class EnumListFetcher(private val viewModel: PublishLabourViewModel) {
    suspend operator fun invoke(): HttpResponse<LabourEnumList> = viewModel.repository.getDropParams()!!
}
