package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.common_services.pojo.BannerData
import org.orbitmvi.orbit.syntax.d_2

/**
 * Data may be null and is forwarded as is.
 */
suspend fun emitLabourBanner(intent: d_2<PendingUiState, HomeEffect>,data: BannerData?) {
    intent.b(HomeEffect.LabourBannerEffect(data))
}
