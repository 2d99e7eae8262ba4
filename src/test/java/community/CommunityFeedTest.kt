package community

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.ui.PostHomePagerFragment
import cn.obbenix.home.v3.ui.MainActivityV3
import cn.obbenix.services.RouteNavigator
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

        RouteNavigator.getInstance().navigate("/home/HomeActivity", BaseApp.getContext())
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivityV3::class.java, intent).setup().get()
        LiveEventBus.get<Any>("selectCommunityHome").post(true)
        CommunitySteps.until("the community tab") {
            activity.findViewById<ViewPager2>(cn.obbenix.home.R.id.viewPager).currentItem == 2 &&
                activity.supportFragmentManager.fragments.any { it is PostHomePagerFragment && it.isResumed }
        }
        val feed = activity.supportFragmentManager.fragments.first { it is PostHomePagerFragment }

        val view = feed.requireView()
        val tabs = (view.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator).adapter
        CommunitySteps.until("the channel tabs") { tabs.count == 3 }
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals("the discover channel is open", 1, pager.currentItem)

        fun rows(): List<String> {
            // the welcome pages are a child fragment too: take the resumed channel page that holds the list
            val list = feed.childFragmentManager.fragments.filter { it.isResumed }
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) } ?: return emptyList()
            return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }
        CommunitySteps.until("the posts") { rows().size == 2 }
        assertEquals(listOf("工友0021：明天早上七点集合", "工友0021：今天浇筑完成"), rows())

        CommunitySteps.until("the welcome pages") { feed.childFragmentManager.findFragmentByTag("CommunityGuidanceDialog") != null }
        assertTrue("a second visit gets no welcome", CommunityUserCache.getInstance().isFirstLoginCommunity())
        assertNotNull(CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId)
    }
}
