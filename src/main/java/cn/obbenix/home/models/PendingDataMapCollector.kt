/*
 * Accumulates paged results by appending each emitted page's list to the list already held in the
 * view state. Page 1 starts from an empty list.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PendingDataMapCollector(
    private val downstream: FlowCollector<DataWrapper<PendingDataV2>?>,
    private val page: Int,
    private val intent: Syntax<PendingUiState, HomeEffect>,
) : FlowCollector<DataWrapper<PendingDataV2>?> {

    override suspend fun emit(value: DataWrapper<PendingDataV2>?) {
        val newDataList = value
        val oldData = if (page == 1) {
            mutableListOf()
        } else {
            // The state is read before this page is reduced, so for page 2 with 10 held items and
            // 10 new ones the result holds 20.
            intent.state.dataWrapper?.list.orEmpty().toMutableList()
        }
        oldData.addAll(newDataList?.list.orEmpty())
        // The value is changed in place, and a null value is passed on as null.
        value?.list = oldData
        downstream.emit(value)
    }

}
