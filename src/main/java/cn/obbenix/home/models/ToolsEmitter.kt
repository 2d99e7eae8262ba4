/*
 * Posts the data's commonFunctions as a ToolListEffect, and null data or a null list becomes an
 * empty list.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.HomeApplicationData
import org.orbitmvi.orbit.syntax.Syntax

suspend fun emitTools(
    intent: Syntax<PendingUiState, HomeEffect>,
    data: HomeApplicationData?
) {
    intent.postSideEffect(HomeEffect.ToolListEffect(data?.commonFunctions ?: emptyList()))
}
