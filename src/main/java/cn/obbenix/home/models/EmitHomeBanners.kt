/*
 * Loads banners for the home banner code and emits them; a missing repository service emits null
 * instead.
 */
package cn.obbenix.home.models

import cn.obbenix.common_services.pojo.BannerData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HomeV4ViewModel.emitHomeBanners(
    collector: FlowCollector<List<BannerData>?>
) {
    val bannerData = commRepositoryService?.listByBannerCode("cmp_home_banner")
    collector.emit(bannerData)
}
