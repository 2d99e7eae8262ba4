/*
 * Adjusts each detail bean in place, then pairs it with a newly requested project list and emits
 * both downstream; one project request is made per emitted value, null included.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.get
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 整理详情数据, 再请求项目列表并一起发送
 */
class DetailMapper(
    private val downstream: FlowCollector<Pair<LabourDetailBean?, List<PublishProjectData>?>>,
    private val viewModel: PublishLabourViewModel,
    private val taskId: Long?
) : FlowCollector<LabourDetailBean?> {
    override suspend fun emit(value: LabourDetailBean?) {
        var detailData: LabourDetailBean?
        detailData = value
        if (detailData != null) {
            // Copies allPriceConstraints onto the skill's priceConstraints; nothing happens if
            // professionSkill is null.
            detailData.professionSkill?.priceConstraints = detailData.allPriceConstraints
        }
        if (detailData != null) {
            // 没有省份编码的地址视为无效
            detailData.projectAddress = when (detailData.projectAddress?.provinceCode) {
                null -> null
                else -> detailData.projectAddress
            }
        }
        // Suspends on the project request; a null response throws here, before anything is emitted
        // downstream.
        val projectData = viewModel.repository.getProjectList(taskId)!!.get()
        downstream.emit(Pair(detailData, projectData))
    }
}
