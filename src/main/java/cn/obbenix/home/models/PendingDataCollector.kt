/*
 * Applies one page of pending messages to the UI state. It first hides the loading indicator if
 * one was shown, then reduces the state with the page, setting updateData and a new random state
 * value.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.random.Random

class PendingDataCollector(
    private val isLoading: Boolean,
    private val intent: Syntax<PendingUiState, HomeEffect>,
    private val page: Int,
) : FlowCollector<DataWrapper<PendingDataV2>?> {

    override suspend fun emit(value: DataWrapper<PendingDataV2>?) {
        if (isLoading) {
            intent.postSideEffect(HomeEffect.HiddenLoading())
        }
        // Page 1 marks a refresh; any other page, for example 3, marks an appended load.
        val isRefresh = page == 1
        intent.reduce {

            if (value == null) {
                state.copy(
                    state = Random.nextInt(),
                    dataWrapper = DataWrapper(list = emptyList()),
                    isRefresh = isRefresh,
                    updateData = true,
                )
            } else {
                state.copy(
                    state = Random.nextInt(),
                    dataWrapper = value.copy(
                        pageNum = value.pageNum,
                        pageSize = value.pageSize,
                        totalElements = value.totalElements,
                        list = value.list,
                    ),
                    isRefresh = isRefresh,
                    updateData = true,
                )
            }
        }
    }

}
