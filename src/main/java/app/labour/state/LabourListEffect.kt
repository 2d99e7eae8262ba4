/*
 * Effects sent to a labour list screen: a page of Groupie groups with optional banners, a request
 * error flag, a location update to the list, and a toast.
 */
package app.labour.state

import cn.obbenix.common_services.pojo.BannerData
import com.xwray.groupie.Group

sealed class LabourListEffect {

    data class FindLabourListEffect(
        val isRefresh: Boolean,
        val items: List<Group>,
        val isLoadMore: Boolean?,
        val banners: List<BannerData>?
    ) : LabourListEffect()

    data class FindLabourRequestError(val error: Boolean = true): LabourListEffect()

    /**
     * Carries only items and banners, with no refresh or load-more flags.
     */
    data class UpdateLocationEffect(
        val items: List<Group>,
        val banners: List<BannerData>?
    ) : LabourListEffect()

    data class Toast(val message: String) : LabourListEffect()
}
