/*
 * Binds a post into a video view and, when the post carries a video entry, hands that video's
 * source to the inner texture view. The post goes to bindPost together with the view model and the
 * adapter position, and the latest binding is kept on the item. Items share identity by postId and
 * count as unchanged only when the posts are equal.
 */
package app.community.item

import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemVideoBinding
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.videoengine.AxzTTVideoView
import cn.obbenix.community.videoengine.PlayConfig
import cn.obbenix.community.videoengine.VideoSource
import cn.obbenix.community.viewmodel.PostOperateViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class PostVideoItem(val post: CommunityBean.Post, val viewModel: PostOperateViewModel) : BindableItem<ItemVideoBinding>() {

    var binding: ItemVideoBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_video
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is PostVideoItem && other.post.postId == post.postId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PostVideoItem && other.post == post
    }

    override fun bind(binding: ItemVideoBinding, position: Int) {
        this.binding = binding
        binding.root.tag = post
        var src: VideoSource? = null
        // first throws when extendContent has no "video" entry, including when the list is empty;
        // the catch turns that into null, so the item still binds without setting a source.
        val extendContent = try {
            post.extendContent?.first { it.mediaType == "video" }
        } catch (e: Exception) {
            null
        }
        val playConfig = PlayConfig(
            isTemporaryToken = true,
            useBoeServer = false
        )
        src = extendContent?.getVideoSource(post.postId.toString(), playConfig)

        binding.videoView.bindPost(post, viewModel, position)
        if (src != null) {
            val textureView = binding.videoView.findViewById<AxzTTVideoView>(R.id.textureView)
            textureView.setVideoSource(src)
        }
    }
}
