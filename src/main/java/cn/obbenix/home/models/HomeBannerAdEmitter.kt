/*
 * Wraps the nullable banner list in a HomeBannerAdEffect and posts it, passing a null list through
 * unchanged.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.common_services.pojo.BannerData
import org.orbitmvi.orbit.syntax.Syntax

suspend fun emitHomeBannerAd(intent: Syntax<PendingUiState, HomeEffect>, bannerList: List<BannerData>?) {
    intent.postSideEffect(HomeEffect.HomeBannerAdEffect(bannerList))
}
