package cn.obbenix.home.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.R
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes
import java.time.Duration

/**
 * The message centre (/home/MessageActivity) against the backend stand-in, through the screen's own
 * view models (ImViewModel -> MessageRepository -> MessageApi) and the app's HeaderInterceptor.
 */
@RunWith(BackendTestRunner::class)
class MessageCentreTest {

    private val routes: HomeRoutes get() = Backend.shared().part(HomeRoutes::class.java)

    private fun open(): MessageActivity {
        val intent = Intent(BaseApp.getContext(), MessageActivity::class.java)
        return Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: MessageActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    @Test
    fun theUsersMessagesShowNewestFirstWithUnreadMarked() {
        val me = HomeTestLogin.loginAs("13900005101")
        val other = Backend.shared().accounts.register("13900005102", null)
        routes.modules[31] = "考勤通知"
        routes.add(me.id, HomeRoutes.MESSAGE, 31, "工资已发放", "3 月工资已到账", 1_000L)
        routes.add(me.id, HomeRoutes.MESSAGE, 31, "考勤异常", "昨日缺卡一次", 3_000L)
            .put("state", HomeRoutes.READ)
        routes.add(me.id, HomeRoutes.TODO, 31, "待审批", "一条待办", 2_000L)
        routes.add(other.id, HomeRoutes.MESSAGE, 31, "别人的消息", "不应出现", 4_000L)

        val activity = open()
        assertEquals("消息", activity.findViewById<TextView>(R.id.messageTitle).text.toString())
        HomeTestLogin.until("two message rows") { rows(activity).size == 2 }

        val rows = rows(activity)
        assertEquals(listOf("考勤异常", "工资已发放"), rows.map { it.text(R.id.tv_title) })
        assertEquals("昨日缺卡一次", rows[0].text(R.id.tv_desc))
        assertEquals("考勤通知", rows[0].text(R.id.project_name))
        // read: no badge; unread: the red badge
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.view_red_badge).visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.view_red_badge).visibility)
    }

    @Test
    fun tappingAnUnreadMessageMarksItReadOnTheServer() {
        val me = HomeTestLogin.loginAs("13900005103")
        val message = routes.add(me.id, HomeRoutes.MESSAGE, 32, "安全培训", "周五下午两点", 5_000L)

        val activity = open()
        HomeTestLogin.until("the message row") { rows(activity).size == 1 }
        // a person's step: clicks right after start are dropped by the throttled listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows(activity)[0].findViewById<View>(R.id.item).performClick()

        HomeTestLogin.until("the server to mark it read") { message["state"] == HomeRoutes.READ }
        HomeTestLogin.until("the badge to go") {
            rows(activity)[0].findViewById<View>(R.id.view_red_badge).visibility == View.GONE
        }
    }

    @Test
    fun tappingAToDoOpensThePageItsServerNames() {
        val me = HomeTestLogin.loginAs("13900005104")
        // a signed-in person: the router opens pages only for one
        TheRouter.get(UserManagerService::class.java)!!.saveUser(User(id = me.id))
        routes.addRouter(routes.add(me.id, HomeRoutes.TODO, 32, "实名认证", "完成实名认证后才能加入班组", 6_000L), "/login/AuthActivity")

        val intent = Intent(BaseApp.getContext(), MessageActivity::class.java).putExtra("routerType", "homeUpcomingTotal")
        val todos = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        HomeTestLogin.until("the to-do row") { rows(todos).any { it.shows("实名认证") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows(todos).first { it.shows("实名认证") }.performClick()

        // the real-name page is what opens (its own test covers the page)
        val app = shadowOf(BaseApp.getApp())
        assertTrue(AuthActivity::class.java.name in generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList())
    }

    @Test
    fun toDosLoadedPastTheFirstPageShowOnceAfterComingBackToTheList() {
        val me = HomeTestLogin.loginAs("13900005105")
        repeat(65) { routes.add(me.id, HomeRoutes.TODO, 33, "待办$it", "第 $it 条", 10_000L + it) }

        val intent = Intent(BaseApp.getContext(), MessageActivity::class.java).putExtra("routerType", "homeUpcomingTotal")
        val controller = Robolectric.buildActivity(MessageActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val todos = list.adapter as BaseListAdapter<MessageListBean.Data, *>
        HomeTestLogin.until("the first page") { todos.data.size == 60 }
        // pulling the list up past its end (the host lays the footer out with no height, so its
        // listener stands in for the gesture)
        val refresh = controller.get().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        HomeTestLogin.until("the second page") { todos.data.size == 65 }

        // a to-do's page opened over the list, then back to the list
        controller.pause().stop().restart().start().resume()
        HomeTestLogin.settle(1_500)
        val titles = todos.data.map { it.msgTitle }
        assertEquals(titles.distinct(), titles)
    }

    @Test
    fun withoutALoginTheServerRefusesAndTheListStaysEmpty() {
        HomeTestLogin.logout()
        val activity = open()
        // the page request is answered 401; give it time, nothing may show
        HomeTestLogin.settle(1_500)
        assertTrue(rows(activity).none { it.findViewById<View>(R.id.tv_title) != null })
    }
}
