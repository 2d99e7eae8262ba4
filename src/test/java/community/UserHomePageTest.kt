package community

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.ui.PostListFragment
import cn.obbenix.community.ui.PostUserHomePageActivity
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes
import java.time.Duration
import android.os.Looper

/**
 * A worker's community home page (/community/CommunityUserHomePage): their profile and posts, and
 * following them from it.
 */
@RunWith(BackendTestRunner::class)
class UserHomePageTest {

    @Test
    fun anotherWorkersPageShowsTheirPostsAndFollowingThemCountsAsAFan() {
        Backend.shared().reset()
        val routes = Backend.shared().part(CommunityRoutes::class.java)
        val worker = Backend.shared().accounts.register("13700000031", "APP")
        routes.publish(worker, "钢筋班组招人", null)
        val me = CommunitySteps.signIn("13700000032")
        routes.publish(me, "我的帖子", null)
        CommunitySteps.voiceServiceRuns()

        RouteNavigator.getInstance().navigate("/community/CommunityUserHomePage", BaseApp.getContext()) {
            it.withLong("personId", worker.id)
        }
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(PostUserHomePageActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(PostUserHomePageActivity::class.java, intent).setup().get()

        val nickname = page.findViewById<TextView>(R.id.nicknameTv)
        val follow = page.findViewById<TextView>(R.id.followTv)
        CommunitySteps.until("the profile") { nickname.text.toString() == "工友0031" }
        assertEquals("关注", follow.text.toString())
        assertEquals("0", page.findViewById<TextView>(R.id.fansCountTv).text.toString())

        fun posts(): List<String> {
            val list = page.supportFragmentManager.fragments.firstOrNull { it is PostListFragment && it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?: return emptyList()
            return CommunitySteps.postRows(list)
        }
        CommunitySteps.until("their posts") { posts().isNotEmpty() }
        assertEquals(listOf("工友0031：钢筋班组招人"), posts())

        // a person's tap: taps right after the page opens are dropped by the throttled listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        follow.performClick()
        CommunitySteps.until("the follow") { follow.text.toString() == "已关注" }
        assertTrue(routes.follows.contains("${me.id}>${worker.id}"))
    }
}
