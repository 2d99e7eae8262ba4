/*
 * Posts the given banner, or null, as a LabourBannerEffect, forwarding the caller's value
 * unchanged.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.common_services.pojo.BannerData
import org.orbitmvi.orbit.syntax.Syntax

suspend fun emitLabourBanner(intent: Syntax<PendingUiState, HomeEffect>,data: BannerData?) {
    intent.postSideEffect(HomeEffect.LabourBannerEffect(data))
}
