package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class PresetButtonCollector(
    private val intent: d_2<PendingUiState, HomeEffect>,
    private val model: HomeV4ViewModel,
    private val item: PendingDataV2?
) : FlowCollector<HttpResponse<Boolean>> {
    /**
     * On each response: success toast, loading hidden, then pending data re-queried for the same
     * identityCode, null when item is null.
     */
    override suspend fun emit(value: HttpResponse<Boolean>) {
        intent.b(HomeEffect.ToastEffect(message = "处理成功"))
        intent.b(HomeEffect.HiddenLoadingEffect())
        model.queryPending(item?.identityCode)
    }
}
