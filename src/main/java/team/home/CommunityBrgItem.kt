/*
 * Renders one advertised community post as a list row and sends taps to either a video list or a
 * post detail screen, depending on media type. bind fills the title, cover, author and heat text
 * from the AdvertisingBean. It then installs a throttled click listener that first records an
 * exposure click when a post id exists, and then navigates. The user service that supplies the
 * analytics user id is looked up lazily through RouteNavigator, on the first click that needs it.
 * Rows with the same postId count as the same item, and the whole bean is compared to detect
 * content changes.
 */
package team.home

import android.view.View
import app.analytics2.PostAnalyticsManager
import app.ext.dpToPx
import app.ext.getDrawableFromRes
import app.ext.setThrottledClickListenerSeconds
import app.ext.loadImage
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.community_services.CommunityUserManagerService
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.databinding.ItemCommunityBrgBinding
import cn.obbenix.team.v3.pojo.AdvertisingBean
import cn.obbenix.ui.pojo.SourceTypeBean
import com.xwray.groupie.Item

class CommunityBrgItem(
    val advertising: AdvertisingBean
) : BindableItem<ItemCommunityBrgBinding>() {

    /**
     * Declared nullable, so when no service is found the tracked userId is simply null.
     */
    private val userManagerService: CommunityUserManagerService? by lazy { createUserManagerService() }

    override fun bind(viewBinding: ItemCommunityBrgBinding, position: Int) {
        viewBinding.root.tag = advertising
        viewBinding.tvTitle.text = advertising.title
        // One default drawable serves both as the placeholder while loading and as the fallback
        // when the cover fails to load.
        val defaultImg = viewBinding.ivIcon.getDrawableFromRes(R.drawable.img_default)
        // The corner radius is 2 dp converted to pixels and truncated, for example 6 px at a
        // density of 3.0.
        viewBinding.ivIcon.loadImage(
            url = advertising.coverImage,
            placeholderDrawable = defaultImg,
            errorDrawable = defaultImg,
            roundRadius = 2.dpToPx(BaseApp.getContext()).toInt(),
            isCenterCrop = false
        )
        viewBinding.userHeadView.setFace(advertising.userNickBO?.avatarUrl)
        viewBinding.tvNickname.text = advertising.userNickBO?.nickname
        viewBinding.tvHot.text = "${advertising.hotStatistics}热度"

        viewBinding.root.setThrottledClickListenerSeconds {

            // Analytics fire only when the post has an id, but navigation below still runs and
            // falls back to 0 for a missing id.
            advertising.postId?.let {
                PostAnalyticsManager.trackExposureClick(
                    userId = userManagerService?.getUserId(),
                    postId = it,
                    sourceType = SourceTypeBean.RECOMMEND.sourceType
                )
            }

            // This is an exact string match, so any other media type, including null, opens the
            // generic detail page.
            if (advertising.mediaType == "video") {
                RouteNavigator.getInstance()
                    .navigate("/community/VideoListActivity", viewBinding.root.context) {
                        it.withString("channelCode", "discover")
                        it.withLong("postId", advertising.postId ?: 0L)
                        it.withLong("userId", advertising.userNickBO?.userId ?: 0L)
                        it.withInt("sourceFrom", 1)
                    }
            } else {
                RouteNavigator.getInstance()
                    .navigate("/community/detail", viewBinding.root.context) {
                        it.withLong("postId", advertising.postId ?: 0L)
                    }
            }
        }
        // The play overlay uses the same video test as the click branch, so the icon matches the
        // screen a tap opens.
        if (advertising.mediaType == "video") {
            viewBinding.ivPlay.visibility = View.VISIBLE
        } else {
            viewBinding.ivPlay.visibility = View.GONE
        }
    }


    override fun isSameAs(other: Item<*>): Boolean {
        // Two rows whose postId values are both null also count as the same item.
        return other is CommunityBrgItem && other.advertising.postId == advertising.postId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CommunityBrgItem && other.advertising == advertising
    }

    override fun getLayout(): Int = cn.obbenix.team.R.layout.item_community_brg

    private fun createUserManagerService(): CommunityUserManagerService? {
        return RouteNavigator.getInstance().getService(CommunityUserManagerService::class.java)
    }
}
