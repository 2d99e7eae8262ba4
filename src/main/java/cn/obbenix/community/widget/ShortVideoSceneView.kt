/*
 * Vertical, page-by-page short-video feed: a ViewPager2 inside a pull-to-refresh layout whose
 * refresh and load-more gestures are forwarded to a SceneListener. Each page view carries its Post
 * in its view tag. When a page is selected, the callback resets that post's play count, reports
 * the previous post's exit and the new post's display to PostViewTracker, refreshes the page's
 * play state and, for source 1, queues the post with PostUnReadCheckManager. currentPosition is
 * shared by the page callback, setCurrent, playCurrent, resetCurrent and trackCurrentPost, and -1
 * means no page has been chosen yet. Callbacks are registered in onAttachedToWindow and removed in
 * onDetachedFromWindow, which also drops the scene listener.
 */
package cn.obbenix.community.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ViewShrotVideoSceneBinding
import cn.obbenix.community.manager.PostUnReadCheckManager
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.videoengine.AxzTTVideoView
import com.ss.ttvideoengine.VideoEngineCallback
import com.xwray.groupie.GroupAdapter
import items.VideoItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.community.cache.PostViewTracker

class ShortVideoSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the refresh and load-more gestures from the refresh layout; set to null on detach.
     */
    private var listener: SceneListener? = null

    private var scrolled = false

    /**
     * Set to true the first time the selected page moves from a valid page to a different one;
     * nothing here resets it.
     */
    var hasChanged = false
        private set

    interface SceneListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private val inflater = LayoutInflater.from(context)
    private val binding = ViewShrotVideoSceneBinding.inflate(inflater, this, true)
    /**
     * Only the value 1 is checked, in onPageSelected; any other value skips queueing the post for
     * the unread check.
     */
    private var sourceFrom: Int = 0

    /**
     * Adapter index of the page treated as current; -1 until setCurrent or a page selection
     * assigns it.
     */
    private var currentPosition = -1

    /**
     * Resolved on first use; findViewByPosition returns null for any page that is not laid out at
     * that moment.
     */
    private val layoutManager by lazy {
        createLayoutManager()
    }

    /**
     * Logs the play count of the detached page's Post, read from its view tag.
     */
    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(v: View) {

        }

        override fun onChildViewDetachedFromWindow(v: View) {
            val post = v.tag as? CommunityBean.Post
            Log.e("TAG", "onChildViewDetachedFromWindow: ${post?.videoPlayCount}", )
        }
    }

    /**
     * Initializers run in declaration order, so the binding is already inflated here, while
     * pageChangeListener is not yet assigned and setupViews must not use it.
     */
    init {
        setupViews()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            scrolled = true
        }

        override fun onPageSelected(position: Int) {
            // If the page is not laid out yet, post is null, so the reset is skipped and null is
            // passed to trackPostDisplay.
            val post = layoutManager.findViewByPosition(position)?.tag as? CommunityBean.Post
            post?.videoPlayCount = 0

            // Example: moving from page 2 to page 3 reports an exit for page 2's post; the first
            // selection, with currentPosition -1, reports no exit.
            if (position != currentPosition && currentPosition != -1) {
                hasChanged = true
                val beforePost = layoutManager.findViewByPosition(currentPosition)?.tag as? CommunityBean.Post
                Log.e("TAG", "onPageSelected: --------------------------  ${beforePost?.videoPlayCount}", )
                PostViewTracker.instance.trackPostExit(beforePost)
            }

            super.onPageSelected(position)
            // Updated before the early return below, so later calls use the new page even when its
            // view cannot be found.
            currentPosition = position
            PostViewTracker.instance.trackPostDisplay(post)

            val currentView = layoutManager.findViewByPosition(position) ?: return
            val shortVideoView = currentView.findViewById<ShortVideoView>(R.id.videoView)
            shortVideoView.refreshPlayState()

            if (sourceFrom == 1) {
                // If the adapter is not a GroupAdapter or the item is not a VideoItem, the cast
                // fails and nothing is queued.
                val videoPost = try {
                    val adapter = binding.viewPager2.adapter as GroupAdapter<*>
                    val item = adapter.n(position) as VideoItem
                    item.post
                } catch (e: ClassCastException) {
                    return
                }
                PostUnReadCheckManager.instance.addPendingPost(videoPost)
            }
        }
    }

    /**
     * Starts playback on the page's texture view with an empty callback; does nothing if the page
     * is not laid out.
     */
    private fun playAt(v: ShortVideoSceneView, pos: Int) {
        val position = pos
        val currentView = v.layoutManager.findViewByPosition(position) ?: return
        val shortVideoView = currentView.findViewById<ShortVideoView>(R.id.videoView)
        val textureView = shortVideoView.findViewById<AxzTTVideoView>(R.id.textureView)
        textureView.play(true, true, 0, object :
            VideoEngineCallback {
        })

    }

    // ViewPager2 hosts its pages in an internal RecyclerView at child index 0
    private fun createLayoutManager(): LinearLayoutManager {
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        return recyclerView.layoutManager as LinearLayoutManager
    }

    private fun setupViews() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                listener?.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener?.onLoadMore()
            }
        })
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page laid out on each side of the current one, so neighbouring pages can be
        // found by position.
        binding.viewPager2.offscreenPageLimit = 1

        // Animation durations are set to zero and then the animator is removed, so adapter updates
        // redraw pages without animation.
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.itemAnimator = null

    }

    fun playCurrent() {
        val currentView = layoutManager.findViewByPosition(currentPosition) ?: return
        val shortVideoView = currentView.findViewById<ShortVideoView>(R.id.videoView)
        val textureView = shortVideoView.findViewById<AxzTTVideoView>(R.id.textureView)
        textureView.play(true, true, 0,
            object : VideoEngineCallback {
            })
    }

    /**
     * Same playback call as playCurrent, but it returns early when no page has been chosen yet.
     */
    fun resetCurrent() {
        if (currentPosition == -1) return
        val currentView = layoutManager.findViewByPosition(currentPosition) ?: return
        val shortVideoView = currentView.findViewById<ShortVideoView>(R.id.videoView)
        val textureView = shortVideoView.findViewById<AxzTTVideoView>(R.id.textureView)
        textureView.play(true, true, 0,
            object : VideoEngineCallback {
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.viewPager2.registerOnPageChangeCallback(pageChangeListener)
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        // After reattachment, refresh and load-more gestures are dropped until
        // setShortVideoSceneListener is called again.
        listener = null
    }

    fun setAdapter(adapter: GroupAdapter<*>) {
        binding.viewPager2.adapter = adapter
    }

    /**
     * currentPosition is set first, so the onPageSelected call this jump triggers sees no change
     * and reports no exit. The 200 ms delay gives the pager time to lay out the target page before
     * playAt looks it up.
     */
    fun setCurrent(position: Int) {
        currentPosition = position
        binding.viewPager2.setCurrentItem(position, false)
        postDelayed({ playAt(this, position) }, 200)
    }

    fun setShortVideoSceneListener(shortVideoSceneListener: SceneListener) {
        listener = shortVideoSceneListener
    }

    fun setSourceFrom(sourceFrom: Int) {
        this.sourceFrom = sourceFrom
    }

    /**
     * The footer height is read before finishing, and the pages are then scrolled by that height;
     * for example, a 120 px footer gives smoothScrollBy(0, 120). With no footer the scroll
     * distance is 0.
     */
    fun enableLoadMore(enabled: Boolean) {
        val viewHeight =
            binding.smartRefreshLayout.refreshFooter?.view?.measuredHeight
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.setEnableLoadMore(enabled)
        try {
            val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
            recyclerView.smoothScrollBy(0, viewHeight ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Mirrors enableLoadMore, but scrolls by the negative header height, so the pages move back
     * down.
     */
    fun enableRefresh(enabled: Boolean) {
        val viewHeight =
            binding.smartRefreshLayout.refreshHeader?.view?.measuredHeight
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setEnableRefresh(enabled)
        try {
            val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
            recyclerView.smoothScrollBy(0, -(viewHeight ?: 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports an exit for the current page's post, or for null when no page is laid out at
     * currentPosition.
     */
    fun trackCurrentPost() {
        val currentView = layoutManager.findViewByPosition(currentPosition)
        val post = currentView?.tag as? CommunityBean.Post
        PostViewTracker.instance.trackPostExit(post)
    }
}
