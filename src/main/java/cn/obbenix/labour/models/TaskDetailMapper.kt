/*
 * Turns each history task into a pair of the handlerPriceConstraintData result, using the
 * profession's priceConstraints, and the state's echData filled with the profession and the task's
 * quotation fields. It then forwards that pair downstream.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TaskDetailMapper(
    private val downstream: FlowCollector<Pair<HisTaskVo?, LabourDetailBean?>>,
    private val model: PublishLabourViewModel,
    private val syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>
) : FlowCollector<HisTaskVo?> {
    override suspend fun emit(value: HisTaskVo?) {
        //处理价格约束逻辑
        downstream.emit(Pair(value?.handlerPriceConstraintData(model.professionLiveData().value?.priceConstraints),
            syntaxContext.state.echData.apply {
                this?.professionSkill = model.professionLiveData().value
                this?.quotationType = value?.quotationType
                this?.settlementMethod = value?.settlementMethod ?: "MONTHLY"
                this?.quotation = value?.quotation ?: ""
                this?.quotationUnitName = if (value?.quotationUnitName?.isNotEmpty() == true) value.quotationUnitName else model.quotationUnitNames.first()
            }))
    }
}
