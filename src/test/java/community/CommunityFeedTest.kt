package community

import androidx.viewpager2.widget.ViewPager2
import app.community.cache.CommunityUserCache
import cn.obbenix.community.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/**
 * The community feed (圈子首页), the main screen's community tab, opened as team's advertising card
 * does ("selectCommunityHome"): the channels come as tabs and the discover channel opens with the
 * published posts, newest first, each with its author; a first visit gets the welcome pages.
 */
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

        CommunitySteps.until("the welcome pages") { feed.childFragmentManager.findFragmentByTag("CommunityGuidanceDialog") != null }
        assertTrue("a second visit gets no welcome", CommunityUserCache.getInstance().isFirstLoginCommunity())
        assertNotNull(CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId)
    }
}
