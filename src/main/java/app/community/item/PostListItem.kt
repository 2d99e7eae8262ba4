/*
 * Binds one community post to a feed row in a Groupie list: author header, follow button, hashtag
 * text, voice clip, video cover, one image or a two-column image grid, location, counters and a
 * review-status banner. Each bind reads the post's fields and sets every sub-view's visibility,
 * size and click handler. Clicks go to route navigation or to the two view models: PostsViewModel
 * opens the detail screen and PostOperateViewModel handles like, share and follow. The same item
 * can be bound again to recycled views, so each branch resets the visibility it changes.
 */
package app.community.item

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.community.cache.CommunityUserCache
import extensions.clicks
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setVisibleOrInvisible
import app.ext.setupRecyclerView
import app.image.ImageData
import app.ui.util.buildHashtagSpans
import app.ui.util.formatCount
import app.ui.util2.formatRelativeDateTime
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemCommunityListBinding
import cn.obbenix.community.ext.loadImage
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.FollowStatus
import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.community.pojo.getFollowStatusStr
import cn.obbenix.community.ui.PostListFragment
import cn.obbenix.community.viewmodel.PostOperateViewModel
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator
import com.xwray.groupie.Item
import json.JsonHolder
import kotlin.math.abs

/**
 * Groupie item for one feed post; isDetail turns the row into a static header on the detail
 * screen, and sourceFrom 3 or 4 hides the follow button.
 */
class PostListItem(
    val post: CommunityBean.Post,
    private val isDetail: Boolean,
    private val screenWidth: Int,
    private val operateViewModel: PostOperateViewModel,
    private val sourceFrom: Int,
    private val needTopDividerView: Boolean,
    private val channelCode: String?,
    private val topicId: Long,
    private val postsViewModel: PostsViewModel
) : BindableItem<ItemCommunityListBinding>() {
    private val cachedItems by lazy { mutableListOf<ImageData<Any?>>() }

    /**
     * Finger-down position on the image grid, kept between the ACTION_DOWN and ACTION_UP events of
     * one gesture.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Last binding passed to bind; the follow-button code reads it through this field.
     */
    private var viewBinding: ItemCommunityListBinding? = null

    private var sequence: Long = 1

    override fun getLayout() = R.layout.item_community_list

    /**
     * Rows match when postId and isMute both agree, so a mute change is treated as a different row
     * rather than a content update.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        if (other is PostListItem) {
            other.post.postId == post.postId && other.post.isMute == post.isMute
        } else false

    /**
     * Contents match only when the posts are equal, which makes DiffUtil rebind the row whenever
     * any post field differs.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        if (other is PostListItem) {
            other.post == post
        } else false

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemCommunityListBinding, position: Int) {
        this.viewBinding = viewBinding
        // With a top divider every row but the first shows it; without one, rows 0 and 1 both hide
        // it and it appears from position 2 on.
        if (needTopDividerView)
            viewBinding.dividerView.setVisibleOrInvisible(position != 0)
        else
            viewBinding.dividerView.setVisibleOrInvisible(position > 1)

        if (isDetail){
            viewBinding.root.setBackgroundColor(Color.WHITE)
        }

        // Grid cell width is half of the screen minus 40dp; being lazy, it is computed only when a
        // new image adapter is built.
        val imageWidth by lazy { (screenWidth - 40.dpToPx(BaseApp.getInstance()).toInt()) / 2 }
        val tagList = post.tagList

        if (tagList != null && tagList.isNotEmpty()) {
            viewBinding.tvTag.visibility = View.VISIBLE
            viewBinding.tvTag.text = tagList.first().description
        } else {
            viewBinding.tvTag.visibility = View.GONE
        }

        /**
         * 头像
         */
        viewBinding.ivHead.clicks {
            // Rows marked showDelete ignore avatar taps; otherwise the author's home page opens,
            // with personId 0 when the id is missing.
            if (post.showDelete) return@clicks
            RouteNavigator.getInstance().navigate(
                "/community/CommunityUserHomePage",
                viewBinding.root.context
            ) {
                it.withLong("personId", post.personId ?: 0L)
            }
        }
        viewBinding.ivHead.setFace(
            post.personalInfoVO?.userVO?.avatarUrl
        )

        viewBinding.root.tag = post
        val sex = post.personalInfoVO?.sex
        // Sex 2 shows ic_community_man and 1 shows ic_community_wuman; any other value or null
        // clears the icon.
        if (sex == 2) {
            viewBinding.ivSex.setImageResource(R.drawable.ic_community_man)
        } else if (sex == 1) {
            viewBinding.ivSex.setImageResource(R.drawable.ic_community_wuman)
        } else {
            viewBinding.ivSex.setImageResource(0)
        }

        viewBinding.root.clicks {
            onContentClick(viewBinding)
        }
        // 在图片列表上轻点（移动不超过5px）视为点击帖子
        viewBinding.rvPic4.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP) {
                if (v.id != 0) {
                    val upX = event.x
                    val upY = event.y
                    val abs_x = abs(downX - upX)
                    val abs_y = abs(downY - upY)
                    if (abs_x <= 5 && abs_y <= 5) {
                        onContentClick(viewBinding)
                    }
                }
            }
            return@OnTouchListener false
        })

        /**
         * 用户名称
         */
        viewBinding.tvName.text = post.personalInfoVO?.userVO?.nickname ?: ""

        /**
         * 发布时间
         */
        if (post.createAt == null) {
            viewBinding.tvTime.visibility = View.GONE
        } else {
            viewBinding.tvTime.visibility = View.VISIBLE
            viewBinding.tvTime.text = post.createAt.formatRelativeDateTime()
        }

        /**
         * 内容
         */
        val topicBean: TopicBean? =
            post.topicVOList?.find { topic -> topic.projectFlag }
        val contentBody = post.content?.buildHashtagSpans(
            context = viewBinding.root.context,
            topicName = topicBean?.topicName,
            defaultTopicColor = Color.parseColor("#2B62CF"),
            onHashtagClick = { clickedText, isTopic ->
                RouteNavigator.getInstance().navigate(
                    "/community/topicCommunity",
                    viewBinding.root.context
                ) {
                    it.withString("topicName", clickedText)
                }
            },
            onNormalClick = {
                openPost()
            }
        )
        viewBinding.contentView.run {
            // A missing or empty span result hides the whole content view.
            if (contentBody.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setContent(contentBody, isDetail)
            }
            tvContent?.clicks {
                openPostFromText(it)
            }
        }

        var audio: CommunityBean.ExtendContent? = null
        var video: CommunityBean.ExtendContent? = null
        val imgList = arrayListOf<CommunityBean.ExtendContent>()
        // Images are all collected in order; if several videos or audio clips exist, the last of
        // each kind wins.
        post.extendContent?.forEach { item ->
            when (item.mediaType) {
                "image" -> imgList.add(item)
                "video" -> video = item
                "audio" -> audio = item
            }
        }

        audio?.let {
            viewBinding.voiceView.visibility = View.VISIBLE
            viewBinding.voiceView.setVoice(it.fileUrl, it.duration)
        } ?: run {
            viewBinding.voiceView.visibility = View.GONE
        }

        cachedItems.clear()

        video?.let {
            viewBinding.videoView.visibility = View.VISIBLE
            viewBinding.videoLayout.visibility = View.VISIBLE
            // The list is [width, height]; a missing or malformed size gives 0.0 for both, so
            // fileWidth > fileHeight fails and the portrait frame is used.
            val itemSize: List<Double> =
                parseImageSize(it.imageSize)
            val fileHeight: Double = itemSize.getOrElse(1) { 0.0 }
            val fileWidth: Double = itemSize.getOrElse(0) { 0.0 }
            val lpCover = viewBinding.videoLayout.layoutParams
            // Landscape, e.g. "1920x1080", gets the full width minus 32dp and a 203dp height;
            // square or portrait gets a fixed 280x374dp frame.
            if (fileWidth > fileHeight) {
                lpCover.width = screenWidth - 32.dpToPx(BaseApp.getInstance()).toInt()
                lpCover.height = 203.dpToPx(BaseApp.getInstance()).toInt()
            } else {
                lpCover.width = 280.dpToPx(BaseApp.getInstance()).toInt()
                lpCover.height = 374.dpToPx(BaseApp.getInstance()).toInt()
            }

            viewBinding.videoLayout.layoutParams = lpCover
            viewBinding.videoView.bind(
                post,
                channelCode,
                sourceFrom,
                topicId,
                postsViewModel = postsViewModel
            )
        } ?: run {
            viewBinding.videoView.visibility = View.GONE
            viewBinding.videoLayout.visibility = View.GONE
        }

        if (imgList.isNotEmpty()) {
            viewBinding.picLayout.visibility = View.VISIBLE
            if (imgList.size == 1) {
                viewBinding.ivPic.visibility = View.VISIBLE
                viewBinding.rvPic4.visibility = View.GONE
                viewBinding.tvPicCount.visibility = View.GONE

                val itemSize = parseImageSize(imgList[0].imageSize)
                // The single image is sized and loaded only when its size parses into exactly two
                // numbers; otherwise it stays hidden but keeps its preview click.
                if (itemSize.isNotEmpty() && itemSize.size == 2) {
                    val item = imgList.firstOrNull()
                    if (item != null) {
                        viewBinding.ivPic.visibility = View.VISIBLE

                        viewBinding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
                        viewBinding.ivPic.bindImageSize(
                            imageUrl = item.fileUrl ?: "",
                            imgWidthPx = itemSize[0],
                            imgHeightPx = itemSize[1],
                            accountType = post.personalInfoVO?.userVO?.accountType ?: 0
                        )
                    } else {
                        viewBinding.ivPic.visibility = View.GONE
                    }
                } else {
                    viewBinding.ivPic.visibility = View.GONE
                }

                // Tapping the single image opens the preview at index 0.
                viewBinding.ivPic.clicks {
                    previewImages(viewBinding, 0, imgList, it)
                }
            } else {
                viewBinding.ivPic.visibility = View.GONE
                viewBinding.rvPic4.visibility = View.VISIBLE
                viewBinding.tvPicCount.visibility = View.VISIBLE
                // The adapter is built and attached once per RecyclerView and reused when the view
                // is recycled, so imageWidth comes from the first screenWidth seen.
                val adapter = viewBinding.rvPic4.adapter ?: run {
                    val picAdapter =
                        PostListFragment.PicAdapter(imageWidth).also {
                            viewBinding.rvPic4.setupRecyclerView(
                                it,
                                GridLayoutManager(
                                    viewBinding.root.context,
                                    2
                                ),
                                null
                            )
                        }
                    picAdapter
                }
                // Only two cells are counted as visible, so five images show "+3"; the adapter
                // still receives the full list.
                if (imgList.size > 2) {
                    viewBinding.tvPicCount.text = "+${(imgList.size - 2)}"
                    viewBinding.tvPicCount.visibility = View.VISIBLE
                } else {
                    viewBinding.tvPicCount.visibility = View.GONE
                }

                (adapter as PostListFragment.PicAdapter).setList(imgList)
            }
        } else {
            viewBinding.picLayout.visibility = View.GONE
        }

        val address = post.addressDetail
        val distance = post.distanceText
        // The label is hidden only when both distance and address are null or empty; otherwise
        // distance comes first, e.g. "1.2km · Some Street".
        if ((address == null || address.isEmpty()) && (distance == null || distance.isEmpty())) {
            viewBinding.tvAddress.visibility = View.GONE
        } else {
            viewBinding.tvAddress.visibility = View.VISIBLE
            val stringData = arrayListOf<CharSequence>()
            if (!distance.isNullOrEmpty()) {
                stringData.add(distance)
            }
            address?.takeIf { it.isNotEmpty() }?.let {
                stringData.add(it)
            }
            viewBinding.tvAddress.text = stringData.joinToString(" · ")
        }

        // 浏览
        post.interactiveStatisticVO?.browseCount?.let {
            viewBinding.tvBrowseCount.visibility = View.VISIBLE
            viewBinding.tvBrowseCount.text = it.formatCount()
        } ?: let {
            viewBinding.tvBrowseCount.visibility = View.GONE
        }

        // 分享
        viewBinding.tvShareCount.text = post.interactiveStatisticVO
            ?.shareCount
            ?.takeIf { it > 0 }
            ?.formatCount()
            ?: "分享"

        // 评论
        viewBinding.tvCommentCount.text = post.interactiveStatisticVO
            ?.commentCount
            ?.takeIf { it > 0 }
            ?.formatCount()
            ?: "评论"

        //点赞
        viewBinding.tvLikeCount.text = post.interactiveStatisticVO
            ?.likeCount
            ?.takeIf { it > 0 }
            ?.formatCount()
            ?: "点赞"

        // Only an explicit true counts as liked; null is treated as not liked.
        if (post.postLike == true) {
            viewBinding.tvLikeCount.setTextColor(viewBinding.tvLikeCount.getColorFromRes(cn.obbenix.resources.R.color.text_ff9a26))
            viewBinding.ivLike.setImageResource(R.drawable.ic_community_thumbup_like)
        } else {
            viewBinding.ivLike.setImageResource(R.drawable.ic_community_unthumbup)
            viewBinding.tvLikeCount.setTextColor(viewBinding.tvLikeCount.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
        }

        /**
         * 点赞
         */
        viewBinding.llLike.clicks {
            // The bind position is passed along with the post so the like result can be tied back
            // to this row.
            operateViewModel.like(post, position)
        }
        /**
         * 分享
         */
        viewBinding.llShare.clicks {
            operateViewModel.share(post)
        }
        // Statuses 8 and 10 show the under-review banner, 20 shows the action row, and 30 shows
        // the banner with reasonResult; any other status changes neither row.
        when (post.postStatus) {
            8, 10 -> {
                viewBinding.llInteract.visibility = View.GONE
                viewBinding.llStatus.visibility = View.VISIBLE
                viewBinding.ivStatus.setImageResource(R.drawable.icon_post_caution_fill)
                viewBinding.llStatus.setBackgroundResource(R.drawable.shape_fff6e9_r4)
                viewBinding.tvStatus.text = "审核中"
            }

            20 -> {
                viewBinding.llInteract.visibility = View.VISIBLE
                viewBinding.llStatus.visibility = View.GONE
            }

            30 -> {
                viewBinding.llInteract.visibility = View.GONE
                viewBinding.llStatus.visibility = View.VISIBLE
                viewBinding.ivStatus.setImageResource(R.drawable.ic_post_caution_fill)
                viewBinding.llStatus.setBackgroundResource(R.drawable.shape_ffefed_r4)
                viewBinding.tvStatus.text = post.reasonResult
            }
        }

        /**
         * 评论
         */
        viewBinding.llComment.clicks {
            openPostFromComment(it)
        }

        /**
         * 关注
         */
        this@PostListItem.viewBinding?.tvFollow?.visibility = View.INVISIBLE

        val userInfoVO = CommunityUserCache.getInstance().getUserInfo()
        val userPersonId = userInfoVO?.userVO?.personId
        val postUserPersonId = post.personalInfoVO?.userVO?.personId
        // The button shows only for another user's post, outside sources 3 and 4, when
        // followStatus is present and is neither FOLLOWED nor BOTH_FOLLOWED.
        if (postUserPersonId != userPersonId &&
            sourceFrom != 3 &&
            sourceFrom != 4
        ) {
            post.personalInfoVO?.followStatus?.let {
                if (it != FollowStatus.FOLLOWED.value && it != FollowStatus.BOTH_FOLLOWED.value) {
                    this@PostListItem.viewBinding?.tvFollow?.visibility = View.VISIBLE
                    this@PostListItem.viewBinding?.tvFollow?.text = it.getFollowStatusStr()
                }
            }
        }
        viewBinding.tvFollow.clicks {
            operateViewModel.follow(post, null)
        }
    }

    private fun openPostFromComment(view: View) {
        // The second argument marks that the detail screen was opened from the comment button.
        postsViewModel.openDetail(post, true)
    }

    private fun openPost() {
        postsViewModel.openDetail(post)
    }

    private fun openPostFromText(view: View) {
        postsViewModel.openDetail(post)
    }

    private fun ImageView.bindImageSize(
        imageUrl: String,
        imgWidthPx: Double,
        imgHeightPx: Double,
        accountType: Int
    ) {
        // Bounds of 280x374dp converted to pixels; the width is always set to the 280dp bound.
        val maxW = 280.dpToPx(BaseApp.getInstance()).toInt()
        val maxH = 374.dpToPx(BaseApp.getInstance()).toInt()

        val lp = this.layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val imgRatio = imgWidthPx / imgHeightPx
        // 整数相除
        val maxRatio = maxW / maxH

        if (imgRatio.toFloat() >= maxRatio) {
            // 宽=280dp，高按图片比例
            lp.width = maxW
            // Height keeps the image's aspect ratio at the fixed width; e.g. at density 3 a
            // 1000x2000 image gets 840px width and 1680px height, which is cut to 1122px only when
            // accountType is 0.
            val calcHeight = (maxW / imgWidthPx * imgHeightPx).toInt()
            if (accountType == 0 && calcHeight > maxH) {
                lp.height = maxH
            } else lp.height = calcHeight
        } else {
            // 宽=280dp，高=374dp
            lp.width = maxW
            lp.height = maxH
        }
        this.layoutParams = lp

        // Loads with the final layout size and a 4dp value.
        loadImage(this, imageUrl, lp.width, lp.height, 4.dpToPx(BaseApp.getInstance()).toInt())
    }

    /**
     * 点击帖子：状态为30时跳转重新编辑，否则打开详情
     */
    private fun onContentClick(viewBinding: ItemCommunityListBinding) {
        // On the detail screen the row itself ignores taps.
        if (isDetail) return
        if (post.postStatus == 30){
            RouteNavigator.getInstance().navigate("/community/PublishCommunity", viewBinding.llStatus.context){
                putPostArgs(it)
            }
        } else {
            // Compares the URL the voice view's player is playing with the post's first audio URL,
            // so the detail screen can be told that this clip is the current one.
            val currentUrl = viewBinding.voiceView.getBindPlayer()?.currentUrl() //获取播放器正在播放的url
            val audioUrl = post.extendContent?.firstOrNull { it.mediaType == "audio" }?.fileUrl
            val isSelected = currentUrl != null && audioUrl != null && currentUrl == audioUrl
            postsViewModel.openDetailWithAudio(post, null, isSelected)
        }
    }

    private fun previewImages(
        viewBinding: ItemCommunityListBinding,
        position: Int,
        imgList: ArrayList<CommunityBean.ExtendContent>,
        view: View
    ) {
        RouteNavigator.getInstance().navigate(
            "/resources/ImagePreviewActivity",
            viewBinding.ivPic.context
        ) {
            putPreviewImgArgs(position, imgList, it)
        }
    }

    /**
     * Images go as a JSON array of file URLs in list order, with "current" as the index to show
     * first.
     */
    private fun putPreviewImgArgs(position: Int, imgList: List<CommunityBean.ExtendContent>, args: Navigator) {
        args.withInt(
            "current",
            position
        )
        args.withString(
            "images",
            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(imgList.map {
                it.fileUrl
            })
        )
        args.withBoolean(
            "isReserve",
            false
        )
    }

    /**
     * 跳转重新编辑
     */
    private fun putPostArgs(args: Navigator) {
        args.withString(
            "content",
            post.content
        )
        args.withSerializable(
            "address",
            post.address
        )
        // Lists are copied into ArrayList for the serializable extras; a null list leaves its key
        // out, and a null postId is sent as 0.
        post.extendContent?.let {
            args.withSerializable(
                "extendContent",
                ArrayList(it)
            )
        }
        post.topicVOList?.let {
            args.withSerializable(
                "topicList",
                ArrayList(it)
            )
        }
        args.withLong(
            "postId",
            post.postId ?: 0L
        )
    }

    /**
     * Parses "WIDTHxHEIGHT" with a lowercase x, e.g. "1080x1920" gives [1080.0, 1920.0]; a
     * non-numeric side becomes 0.0, and a missing x or more than one x gives an empty list.
     */
    private fun parseImageSize(imageSize: String?): List<Double> {
        if (imageSize.isNullOrEmpty()) return emptyList()

        return if (imageSize.contains("x")) {
            val parts = imageSize.split("x")
            if (parts.size != 2) emptyList()
            else listOf(parts[0].toDoubleOrNull() ?: 0.0, parts[1].toDoubleOrNull() ?: 0.0)
        } else emptyList()

    }
}
