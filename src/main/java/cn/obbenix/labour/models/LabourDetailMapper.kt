package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.FlowCollector

internal class LabourDetailMapper(
    private val collector: FlowCollector<Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>>,
    private val matchTaskFlag: Long?
) : FlowCollector<List<PublishProjectData>?> {


    /**
     * A null list becomes empty. Items are changed in place: their addressVo gets defaults filled
     * in.
     */
    override suspend fun emit(value: List<PublishProjectData>?) {
        val list = value?.map { item ->
            item.apply {
                this.addressVo = addressVo?.fillDefaults()
            }
        } ?: listOf()
        // 只有一个项目时直接选中，否则按任务匹配选中
        val singleData = if (list.size == 1) {
            list.first()
        } else {
            // With no matchTaskFlag and zero or several projects, nothing is selected and the
            // detail is null. With the flag set, nothing is selected either if no item
            // has taskMatch == true, including on an empty list.
            matchTaskFlag?.let { _ ->
                list.firstOrNull { it.taskMatch == true }
            }
        }
        collector.emit(Triple(list, singleData, singleData?.transformLabourData()))
    }
}
