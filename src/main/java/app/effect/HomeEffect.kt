/*
 * Sealed set of one-shot home screen events; a when over HomeEffect can list every case without an
 * else, and each case is a data class holding its payload or a singleton object.
 */
package app.effect

import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.home.pojo.EntStatisticData
import cn.obbenix.home.pojo.HomeIndexStatisticItem

/**
 * 首页的一次性 UI 事件。
 */
sealed class HomeEffect {
    data class ActualEmptyDataEffect(val code: Int = 0) : HomeEffect()

    data class EntActualDataEffect(val map: Map<String, ActualBoardData>) : HomeEffect()

    data class EntStatisticDataEffect(val data: EntStatisticData? = null) : HomeEffect()

    /**
     * Has no payload, so one shared instance serves every send.
     */
    data object GoneActualView : HomeEffect()

    data class HiddenLoading(val status: Int = 0) : HomeEffect()

    data class HomeBannerAdEffect(val bannerData: List<BannerData>? = null) : HomeEffect()

    /**
     * Defaults to an empty list rather than null, unlike HomeBannerAdEffect's list.
     */
    data class HomeIndexStatisticEffect(
        val items: List<HomeIndexStatisticItem> = emptyList()
    ) : HomeEffect()

    data class LabourBannerEffect(val banner: BannerData? = null) : HomeEffect()

    data class ProActualDataEffect(val map: Map<String, ActualBoardData>) : HomeEffect()

    data class ShowLoading(val message: String? = null) : HomeEffect()

    /**
     * Here message may be null, unlike UiEffect.Toast.
     */
    data class Toast(val message: String?) : HomeEffect()

    data class ToolListEffect(val homeTools: List<ApplicationItem>) : HomeEffect()

    data class UnReadNumber(
        val isRefreshData: Boolean,
        val unReadCount: Int
    ) : HomeEffect()
}
