/*
 * Shows one post's video as a cover image, play button and mute button over a video view, all from
 * one inflated layout. bind stores the post and view models, builds a VideoSource from the first
 * video entry and hands off to bindVideo, which wires the cover, mute icon, listeners and source.
 * The engine's state callbacks on the shared playbackListener drive applyPlaybackState. Mute
 * clicks go to the detail view model when it is set, and video clicks go there when sourceFrom is
 * 5; otherwise both go to the list view model.
 */
package cn.obbenix.community.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.community.R
import cn.obbenix.community.databinding.PostFeedLayoutVideoBinding
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.videoengine.OnVideoTouchListener
import cn.obbenix.community.videoengine.PlayConfig
import cn.obbenix.community.videoengine.VideoSource
import cn.obbenix.community.viewmodel.PostDetailViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import app.ext.gone
import app.ext.loadImageWithRadius
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import logging.Logger

/**
 *
 * 社区-视频
 */
class PostFeedVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var videoUrl :String ?= null
    var postId :String ?= null
    var coverUrl :String ?= null
    var personId :Long ?= null
    var topicId :Long ?= null
    var channelCode :String ?= null
    var sourceFrom :Int = 0
    var post :CommunityBean.Post ?= null
    var postsViewModel : PostsViewModel ? = null
    var postDetailViewModel : PostDetailViewModel ?= null
    var videoSource: VideoSource? = null

    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: PostFeedLayoutVideoBinding =
        PostFeedLayoutVideoBinding.inflate(inflater, this, true)

    /**
     * Display mode passed to startPlay from the play button; bind sets 0 when a detail view model
     * is given and 3 otherwise.
     */
    var playMode: Int = 3

    init {
        val typedArray: TypedArray? = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PostFeedVideoView, defStyleAttr, 0)
        }
        // With no attrs the subject is null and no branch matches, as with any value other than 0
        // or 1, so scaleType keeps CENTER_CROP.
        when (typedArray?.getInt(R.styleable.PostFeedVideoView_coverScale, 1)) {
            0 -> scaleType = ImageView.ScaleType.FIT_CENTER
            1 -> scaleType = ImageView.ScaleType.CENTER_CROP
        }
        typedArray?.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 没有播放引擎时为 -1，此时不刷新
        val playbackState = binding.videoView.engine?.playbackState ?: -1
        if (playbackState != -1) {
            applyPlaybackState(playbackState)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Detaches the listener first so later engine callbacks cannot override the forced state 2,
     * which only shows the play button and leaves the cover as it is.
     */
    fun stopPlayback() {
        binding.videoView.removePlaybackCallback(playbackListener)//屏蔽回调
        applyPlaybackState(2)
    }

    private fun bindVideo(source: VideoSource?) {
        binding.ivCover.scaleType = scaleType
        binding.ivCover.loadImageWithRadius(coverUrl)
        if (post?.isMute == true) {
            binding.ivMute.setImageResource(R.drawable.community_post_voice_close)
        } else {
            binding.ivMute.setImageResource(R.drawable.community_post_voice_open)
        }
        binding.ivMute.visibility = View.VISIBLE
        binding.ivPlay.setThrottledClickListenerSeconds {
            binding.videoView.startPlay(true, false, playMode, playbackListener)
        }
        binding.ivMute.setThrottledClickListenerSeconds {
            postDetailViewModel?.run {
                // post?.isMute == false requests the opposite state: an unmuted post passes true,
                // and a muted or missing post passes false. The list model is used when
                // postDetailViewModel is null or its call yields null.
                switchMute(post?.isMute == false, source)
            }?:postsViewModel?.switchMute(post?.isMute == false, source)
        }
        if (source != null) {
            binding.videoView.setVideoSource(source)
        }
        binding.videoView.setOnVideoTouchListener(object : OnVideoTouchListener {
            override fun onVideoTouch(e: MotionEvent) {
            }

            override fun onVideoClick() {
                // sourceFrom 5 sends clicks to the detail view model without the post; any other
                // value sends the post to the list model, and nothing is sent when post is null.
                if (sourceFrom == 5) {
                    postDetailViewModel?.onVideoClick()
                } else {
                    post?.run { postsViewModel?.onVideoClick(this) }
                }
            }
        })
    }

    fun setMute(isMute: Boolean) {
        binding.videoView.setIsMute(isMute)
    }

    // 1 为播放中：隐藏播放按钮和封面；0 时同时显示封面
    private fun applyPlaybackState(state: Int) {
        // State 0 shows both the button and the cover, 1 hides both, 2 and 3 only show the button,
        // and other values change nothing.
        when (state) {
            0 -> {
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivCover.makeVisible()
            }

            2,
            3 -> {
                binding.ivPlay.visibility = View.VISIBLE
            }

            1 -> {
                binding.ivPlay.visibility = View.GONE
                binding.ivCover.gone()
            }
        }
    }

    fun bind(
        post: CommunityBean.Post,
        channelCode: String?,
        sourceFrom: Int,
        topicId: Long?,
        postsViewModel: PostsViewModel? = null,
        postDetailViewModel: PostDetailViewModel? = null,

    ) {
        // first throws NoSuchElementException when no entry matches, including on an empty list;
        // that is caught as null, and a null extendContent gives null through the safe call.
        val content =
           try {
            post.extendContent?.first { it.mediaType == "video" }
        }catch (e:NoSuchElementException){
               null
           }

        this.channelCode = channelCode
        this.personId = post.personId
        this.videoUrl = content?.fileUrl
        this.postId = "${post.postId}"
        this.coverUrl = content?.thumbnailUrl
        this.sourceFrom = sourceFrom
        this.topicId = topicId
        this.postsViewModel = postsViewModel
        this.postDetailViewModel = postDetailViewModel
        this.post = post
        // Null when the post has no video entry, which makes play return early.
        videoSource = content?.getVideoSource( this.postId,PlayConfig(true,post.isMute))
        this.playMode = if(postDetailViewModel != null){
            0
        }else{
            3
        }
        bindVideo(videoSource)
    }

    /**
     * Returns without effect until bind has produced a source. Before starting, state 1 hides the
     * button and cover and any other state shows both, which differs from applyPlaybackState for
     * states 2 and 3.
     */
    fun play(displayMode: Int = 3) {
        videoSource?:return

        val playbackState = binding.videoView.currentPlaybackState()
        if (playbackState == 1) {
            binding.ivPlay.visibility = View.GONE
            binding.ivCover.gone()
        } else {
            binding.ivPlay.visibility = View.VISIBLE
            binding.ivCover.makeVisible()
        }

        binding.videoView.startPlay(true, false,displayMode, playbackListener)
    }


    /**
     * One shared instance, so stopPlayback can remove exactly the callback that startPlay was
     * given.
     */
    private val playbackListener = PlaybackListener()

    inner class PlaybackListener : VideoEngineCallback {
        @SuppressLint("RestrictedApi")
        override fun onPlaybackStateChanged(engine: TTVideoEngine?, playerState: Int) {
            super.onPlaybackStateChanged(engine, playerState)
            Logger.e("3engine: ${engine?.hash}, state: $playerState")
            applyPlaybackState(playerState)
        }

        override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
            super.onVideoSizeChanged(engine, width, height)
        }
    }

}
