package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.labour.pojo.LabourManagerBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

class LabourManagerCollector(
    private val syntax: d_2<DetailState, BossEffect>,
    private val viewModel: OrderManagerViewModel
): FlowCollector<LabourManagerBean?> {

    override suspend fun emit(value: LabourManagerBean?) {
        updateLabourManager(value)
    }

    /**
     * ShowPageEffect goes out before the state update, and labourManagerData is posted last.
     */
    suspend fun updateLabourManager(bean: LabourManagerBean?) {
        syntax.b(BossEffect.ShowPageEffect)
        syntax.c {
            reduceWithBean(bean, this)
        }
        // postValue hands the bean to the main thread later, so observers may see it after the
        // state change.
        viewModel.labourManagerData.postValue(bean)
    }

    companion object {
        /**
         * A null bean clears both data and pageData; pageData holds only unconfirmList.
         */
        private fun reduceWithBean(bean: LabourManagerBean?, reduce: c_2<DetailState>): DetailState {
            return reduce.a().copy(
                data = bean,
                pageData = bean?.unconfirmList
            )
        }
    }
}
