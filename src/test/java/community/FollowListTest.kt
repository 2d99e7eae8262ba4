package community

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.ui.PostFollowListActivity
import cn.obbenix.community.ui.PostUserHomePageActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/**
 * The user's own home page (the feed's head image) opens the follow list from its follow count: the
 * people followed, and on the fans tab the fans, where one is followed back.
 */
@RunWith(BackendTestRunner::class)
class FollowListTest {

    @Test
    fun theFollowCountOpensTheListsWhereAFanIsFollowedBack() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val followed = Backend.shared().accounts.register("13700000071", "APP")
        val fan = Backend.shared().accounts.register("13700000072", "APP")
        val me = CommunitySteps.signIn("13700000073")
        routes.profile(followed)
        routes.profile(fan)
        routes.follows.add("${me.id}>${followed.id}")
        routes.follows.add("${fan.id}>${me.id}")
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the user's community profile") { CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId == me.id }

        CommunitySteps.tap(feed.requireView().findViewById(R.id.userHead))
        val home = Robolectric.buildActivity(PostUserHomePageActivity::class.java, shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        CommunitySteps.until("the counts") { home.findViewById<TextView>(R.id.followCountTv).text.toString() == "1" }
        CommunitySteps.tap(home.findViewById(R.id.followLayout))
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(PostFollowListActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(PostFollowListActivity::class.java, intent).setup().get()
        val pager = page.findViewById<ViewPager2>(R.id.viewPager)

        fun rows(): List<String> {
            val tab = page.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view ?: return emptyList()
            val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
            return (0 until list.childCount).map {
                val row = list.getChildAt(it)
                "${row.findViewById<TextView>(R.id.nickname).text} ${row.findViewById<TextView>(R.id.followTV).text}"
            }
        }
        CommunitySteps.until("the people followed") { rows() == listOf("工友0071 已关注") }

        CommunitySteps.tap(page.findViewById<TabLayout>(R.id.indicator).getTabAt(1)!!.view)
        CommunitySteps.until("the fans") { rows() == listOf("工友0072 回关") }
        val row = page.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        CommunitySteps.tap(row.findViewById(R.id.followTV))
        CommunitySteps.until("the follow back") { rows() == listOf("工友0072 相互关注") }
        assertTrue(routes.follows.contains("${me.id}>${fan.id}"))
    }
}
