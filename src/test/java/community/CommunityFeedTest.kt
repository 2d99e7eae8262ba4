package community

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.community.cache.CommunityUserCache
import app.util3.PermissionHelper
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemCommunityListBinding
import cn.obbenix.community.ui.PublishPostActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes
import java.time.Duration

/**
 * The community feed (圈子首页), the main screen's community tab, opened as team's advertising card
 * does ("selectCommunityHome"): the channels come as tabs and the discover channel opens with the
 * published posts, newest first, each with its author, liked from its row; a first visit gets the
 * welcome pages. An empty feed shows the empty row, whose publish button opens publishing.
 */
// a screen tall enough for both posts' rows
@Config(qualifiers = "h1200dp")
@RunWith(BackendTestRunner::class)
class CommunityFeedTest {

    @Test
    fun theFeedOpensOnDiscoverWithThePublishedPostsAndWelcomesAFirstVisit() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val author = Backend.shared().accounts.register("13700000021", "APP")
        routes.publish(author, "今天浇筑完成", null)
        routes.publish(author, "明天早上七点集合", null)
        CommunitySteps.signIn("13700000022")
        CommunitySteps.voiceServiceRuns()

        val feed = CommunitySteps.openFeed()
        val view = feed.requireView()
        val tabs = (view.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).adapter
        CommunitySteps.until("the channel tabs") { tabs.count == 3 }
        assertEquals("the discover channel is open", 1, view.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        CommunitySteps.until("the posts") { CommunitySteps.feedRows(feed).size == 2 }
        assertEquals(listOf("工友0021：明天早上七点集合", "工友0021：今天浇筑完成"), CommunitySteps.feedRows(feed))

        // the row's like goes to the backend and shows on the row
        fun firstRow() = DataBindingUtil.getBinding<ItemCommunityListBinding>(CommunitySteps.feedList(feed)!!.getChildAt(0))!!
        assertEquals("关注", firstRow().tvFollow.text.toString())
        CommunitySteps.tap(firstRow().llLike)
        CommunitySteps.until("the like on the row") { firstRow().tvLikeCount.text.toString() == "1" }
        assertEquals(1, (routes.posts.first { it["content"] == "明天早上七点集合" }["interactiveStatisticVO"] as Map<*, *>)["likeCount"])

        CommunitySteps.until("the welcome pages") { feed.childFragmentManager.findFragmentByTag("CommunityGuidanceDialog") != null }
        assertTrue("a second visit gets no welcome", CommunityUserCache.getInstance().isFirstLoginCommunity())
        assertNotNull(CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId)
    }

    @Test
    fun theFeedOpensOnDiscoverWhereverItsTabStands() {
        Backend.shared().reset()
        val channels = Backend.shared().part(CommunityRoutes::class.java).channels
        // recommend, video, discover
        channels.add(channels.removeAt(1))
        CommunitySteps.signIn("13700000024")
        CommunitySteps.voiceServiceRuns()

        val feed = CommunitySteps.openFeed()
        val view = feed.requireView()
        val tabs = (view.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).adapter
        CommunitySteps.until("the channel tabs") { tabs.count == 3 }
        CommunitySteps.until("the discover channel open") { view.findViewById<ViewPager2>(R.id.viewPager).currentItem == 2 }
    }

    @Test
    fun aFeedWithoutChannelsStillOpens() {
        Backend.shared().reset()
        Backend.shared().part(CommunityRoutes::class.java).channels.clear()
        CommunitySteps.signIn("13700000025")
        CommunitySteps.voiceServiceRuns()
        // what the screen's own (main) thread throws and nobody catches
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === main) crashes += e else previous?.uncaughtException(t, e) }
        try {
            val feed = CommunitySteps.openFeed()
            CommunitySteps.until("the welcome pages") {
                crashes.isNotEmpty() || feed.childFragmentManager.findFragmentByTag("CommunityGuidanceDialog") != null
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(emptyList<Throwable>(), crashes)
            val tabs = (feed.requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).adapter
            assertEquals(0, tabs.count)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun anEmptyFeedShowsTheEmptyRowWhosePublishButtonOpensPublishing() {
        Backend.shared().reset()
        CommunitySteps.signIn("13700000023")
        shadowOf(BaseApp.getApp()).grantPermissions(*PermissionHelper.storagePermissions())
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()

        CommunitySteps.until("the empty row") { CommunitySteps.feedList(feed)?.let { CommunitySteps.withText(it, "暂无内容") } != null }
        CommunitySteps.tap(CommunitySteps.withText(CommunitySteps.feedList(feed)!!, "发布")!!)
        assertEquals(PublishPostActivity::class.java.name, shadowOf(BaseApp.getApp()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPostsOnlyPhotoOpensInThePreview() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val author = Backend.shared().accounts.register("13700000025", "APP")
        routes.publish(author, "楼板浇筑完成", listOf(
            mapOf("mediaType" to "image", "fileUrl" to "/sdcard/DCIM/louban1.jpg", "imageSize" to "1080x1440")))
        routes.publish(author, "明天早上七点集合", null)
        CommunitySteps.signIn("13700000026")
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the posts") { CommunitySteps.feedRows(feed).size == 2 }

        // the photo's post is the second row
        val list = CommunitySteps.feedList(feed)!!
        val row = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemCommunityListBinding>(list.getChildAt(it)) }
            .first { it.contentView.tvContent.text.toString() == "楼板浇筑完成" }
        CommunitySteps.tap(row.ivPic)
        var preview: Intent? = null
        CommunitySteps.until("the preview") {
            preview = preview ?: generateSequence { shadowOf(BaseApp.getApp()).nextStartedActivity }.firstOrNull { it.hasExtra("images") }
            preview != null
        }
        assertEquals(0, preview!!.getIntExtra("current", -1))
    }
}
