package cn.obbenix.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.home.ui.fragments.manager.ManagerHomeV4Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes

/**
 * The manager client's home tab (MainActivity's page 0): the user's unread to-dos, newest first.
 */
@RunWith(BackendTestRunner::class)
class ManagerHomeTabTest {

    @Test
    fun theHomeTabListsTheOpenToDosNewestFirst() {
        val backend = Backend.shared()
        backend.reset()
        val user = HomeTestLogin.loginAs("13900007301")
        val home = backend.part(HomeRoutes::class.java)
        home.add(user.id, HomeRoutes.TODO, 1, "审批加班", "张三 申请加班 2 小时", 1000L)
        home.add(user.id, HomeRoutes.TODO, 1, "审批请假", "李四 申请请假 1 天", 2000L)
        home.add(user.id, HomeRoutes.MESSAGE, 1, "系统通知", "不是待办", 3000L)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ManagerHomeV4Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val page = tab.requireView()
        val todos = page.findViewById<RecyclerView>(R.id.todoRecyclerView)
        HomeTestLogin.until("the to-dos") { todos.adapter?.itemCount == 2 }
        todos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        todos.layout(0, 0, 1080, 1920)
        assertEquals("审批请假\n李四 申请请假 1 天", (todos.getChildAt(0) as TextView).text.toString())
        // the page's other loads (banners, boards) end before the next test
        HomeTestLogin.settle(500)
    }
}
