/*
 * Stores each detail as echData in the Orbit state, then posts the history task's quotation fields
 * to the view model, or resets them when no task arrived.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TaskDetailCollector(
    private val syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>,
    private val model: PublishLabourViewModel
) : FlowCollector<Pair<HisTaskVo?, LabourDetailBean?>> {
    override suspend fun emit(value: Pair<HisTaskVo?, LabourDetailBean?>) {
        //回显处理
        syntaxContext.reduce {
            // A fresh updateTime makes each reduced state differ from the previous one, even when
            // echData is the same.
            state.copy(echData = value.second, updateTime = System.currentTimeMillis(), isUpdate = false)
        }
        if (null != value.first) {
            // Missing fields fall back to MEASUREMENT, an empty quotation and MONTHLY.
            model.quotationTypeLiveData().postValue(value.first?.quotationType ?: "MEASUREMENT")
            model.quotationLiveData().postValue(value.first?.quotation ?: "")
            val quotationUnitName = value.first?.quotationUnitName
            // A null or empty unit name falls back to the first entry of quotationUnitNames;
            // first() throws if that list is empty.
            model.quotationUnitNameLiveData().postValue(if (!quotationUnitName.isNullOrEmpty()) quotationUnitName else model.quotationUnitNames.first())
            model.settlementMethodLiveData().postValue(value.first?.settlementMethod ?: "MONTHLY")
        } else {
            //如果没有历史记录
            model.resetHistoryTask()
        }
    }
}
