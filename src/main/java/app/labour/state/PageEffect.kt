/*
 * Sealed set of effects for an order list page: showing or hiding loading, a publish-guide jump
 * flag, tab counts, list and banner data, enabling load-more, finishing a smart refresh, and
 * toasts.
 */
package app.labour.state

import app.labour.model.Tab
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.labour.pojo.OrderLabour

sealed class PageEffect {

    data class ShowLoadingEffect(val msg: String? = null) : PageEffect()

    data class HiddenLoadingEffect(val status: Int? = 0) : PageEffect()

    data class JumpPublishGuideEffect(val isJumpPublishGuide: Boolean) : PageEffect()

    data class TabCountEffect(val tabs: List<Tab>? = null) : PageEffect()

    data class ListEffect(val list: List<OrderLabour>? = null, val banners: List<BannerData>? = null) : PageEffect()

    data class SetEnableLoadMoreEffect(val enable: Boolean) : PageEffect()

    /**
     * Pairs the refresh flag with a non-null all-tab count, unlike the nullable
     * ListState.allTabCount.
     */
    data class FinishSmartRefreshEffect(val isRefresh: Boolean, val allTabCount: Int) : PageEffect()

    data class ToastEffect(val message: String) : PageEffect()
}
