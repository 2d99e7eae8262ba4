/*
 * Applies each LabourManagerBean to the screen: it posts ShowPageEffect, reduces DetailState with
 * the bean, then publishes the bean to the view model's labourManagerData.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.labour.pojo.LabourManagerBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class LabourManagerCollector(
    private val syntax: Syntax<DetailState, BossEffect>,
    private val viewModel: OrderManagerViewModel
): FlowCollector<LabourManagerBean?> {

    override suspend fun emit(value: LabourManagerBean?) {
        updateLabourManager(value)
    }

    suspend fun updateLabourManager(bean: LabourManagerBean?) {
        syntax.postSideEffect(BossEffect.ShowPageEffect)
        syntax.reduce {
            reduceWithBean(bean, this)
        }
        viewModel.labourManagerData.postValue(bean)
    }

    companion object {
        /**
         * Builds the new state by copying the current one, setting data to the bean and pageData
         * to its unconfirmList; a null bean sets both to null.
         */
        private fun reduceWithBean(bean: LabourManagerBean?, reduce: IntentContext<DetailState>): DetailState {
            return reduce.state.copy(
                data = bean,
                pageData = bean?.unconfirmList
            )
        }
    }
}
