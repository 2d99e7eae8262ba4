/*
 * Normalizes each InitTallyEdit passing through a flow before forwarding it downstream. The object
 * is changed in place: project and task lists are narrowed, and the unit name and prices are
 * derived from a single remaining task. Which price is used depends on the view model's type.
 */
package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.book_keeping.pojo.InitTallyEdit
import cn.obbenix.book_keeping.pojo.TaskLabel
import cn.obbenix.book_keeping.pojo.WorkSpaceLabel
import kotlinx.coroutines.flow.FlowCollector

class EditNormalizer<T>(private val downstream: FlowCollector<T>, private val model: TallyEditViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value skips normalization but is still forwarded below.
        val initd = value as InitTallyEdit?
        initd?.apply {
            dayAttendanceHour = customUnitOrPriceVO?.dayAttendanceHour
            // Keep attendance projects only, falling back to the first project
            attendProjectVOs = attendProjectVOs?.filter { it.workspaceLabelType == WorkSpaceLabel.ATTENDANCE }.orEmpty().ifEmpty {
                // When nothing matches, only the first original project is kept, so [A(other),
                // B(other)] becomes [A]; a null list stays null rather than becoming empty.
                attendProjectVOs?.firstOrNull()?.let {
                    listOf(it)
                }
            }
            // Keep day tasks only, falling back to the first task
            workTaskVOs = workTaskVOs?.filter { it.taskLabelType == TaskLabel.DAY }.orEmpty().ifEmpty {
                workTaskVOs?.firstOrNull()?.let {
                    listOf(it)
                }
            }
            // Unit name and prices are taken over only from a single task
            if(workTaskVOs.isNullOrEmpty() || workTaskVOs!!.size > 1) {
                // For example, two day tasks give a size of 2, so all three unit fields are
                // cleared.
                unitName = null
                unitPrice = null
                unitPriceByHour = null
            } else {
                workTaskVOs?.firstOrNull()?.let { task ->
                    when (task.pricingMethod) {
                        // Only a pricing method of null or 3 copies the unit name; any other
                        // method keeps the existing unitName.
                        null -> unitName = task.unitName
                        3 -> unitName = task.unitName
                    }
                    // Type 0 takes the day and hourly prices; any other type takes the amount
                    // price and leaves unitPriceByHour unchanged.
                    if (model.getType() == 0) {
                        unitPrice = task.dayMoney
                        unitPriceByHour = task.timeMoney
                    } else {
                        unitPrice = task.amountMoney
                    }
                }
            }
        }
        // The same mutated instance is emitted, not a copy.
        downstream.emit(value)
    }
}
