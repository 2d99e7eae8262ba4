package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.HomeApplicationData
import org.orbitmvi.orbit.syntax.d_2

suspend fun emitTools(
    intent: d_2<PendingUiState, HomeEffect>,
    data: HomeApplicationData?
) {
    // Null data or null commonFunctions becomes an empty list, never null.
    intent.b(HomeEffect.ToolListEffect(data?.commonFunctions ?: emptyList()))
}
