/*
 * Reacts to a successful preset button response by showing a confirmation toast, hiding the
 * loading indicator and re-querying pending data for the item.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PresetButtonCollector(
    private val intent: Syntax<PendingUiState, HomeEffect>,
    private val model: HomeV4ViewModel,
    private val item: PendingDataV2?
) : FlowCollector<HttpResponse<Boolean>> {
    override suspend fun emit(value: HttpResponse<Boolean>) {
        intent.postSideEffect(HomeEffect.Toast("处理成功"))
        intent.postSideEffect(HomeEffect.HiddenLoading())
        // A null item passes a null identity code to queryPending.
        model.queryPending(item?.identityCode)
    }
}
