package cn.obbenix.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.home.ui.fragments.manager.ManagerHomeV4Fragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes
import stubs.server.LoginRoutes
import stubs.server.TeamRoutes

/**
 * The manager client's home tab (MainActivity's page 0): the user's unread to-dos, newest first; the enterprise's
 * chosen cards and its counts, as the backend computes them from the teams on its projects; a project's board without
 * the enterprise's counts.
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

    @Test
    fun theHomeTabShowsTheEnterprisesCardsAndCountsFromTheTeamsOnItsProjects() {
        val backend = Backend.shared()
        backend.reset()
        val user = HomeTestLogin.loginAs("13900007302")
        val home = backend.part(HomeRoutes::class.java)
        val group = home.addEnterprise(user.id, null, "城建集团", true, true)
        val project = home.addEnterprise(user.id, group, "城建一公司", true, false)
        home.addEnterprise(user.id, group, "城建二公司", true, false)
        home.addModule("ENT_construct", "labour", "劳务", linkedMapOf("班组数" to true, "在场人数" to true, "参与人数" to false))
        backend.part(LoginRoutes::class.java).selectedRoles[user.id] = mutableMapOf("ouId" to group["ouId"], "workspaceId" to group["workspaceId"])
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)!!
            .setProjectInfo(mapOf("ouId" to group["ouId"], "workspaceId" to group["workspaceId"], "workspaceType" to 1))
        val teams = backend.part(TeamRoutes::class.java)
        val team = teams.addTeam("钢筋班组", backend.accounts.register("13900007303", null).id, "钱班长", "13900007303")
        teams.addMember(team.id, backend.accounts.register("13900007304", null).id, "吴师傅", "13900007304").apply {
            presentStatus = 1
            workspaceName = "城建一公司"
        }
        teams.addProjectTeam(team.id, "城建一公司")
        teams.addProjectTeam(teams.addTeam("别家班组", backend.accounts.register("13900007305", null).id, "冯班长", "13900007305").id, "别家工地")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ManagerHomeV4Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val page = tab.requireView()
        val cards = page.findViewById<ViewGroup>(R.id.coreDataLayout)
        HomeTestLogin.until("the cards") { cards.childCount == 2 }
        assertEquals(listOf("班组数  1个", "在场人数  1人"), (0 until cards.childCount).map { (cards.getChildAt(it) as TextView).text.toString() })
        fun count(id: Int) = page.findViewById<TextView>(id).text.toString()
        HomeTestLogin.until("the counts") { count(R.id.joinWorkerCntTv) == "2人" }
        assertEquals(listOf("2个", "1人"), listOf(count(R.id.workspaceCntTv), count(R.id.presenceWorkerCntTv)))
        assertTrue(page.findViewById<View>(R.id.basicInfoLayout).isShown)
        HomeTestLogin.settle(500)

        // as the project 城建一公司 the tab shows the project's board and no enterprise counts
        home.addModule(HomeRoutes.PRO, "labour", "劳务", linkedMapOf("在场人数" to true))
        backend.part(LoginRoutes::class.java).selectedRoles[user.id] = mutableMapOf("ouId" to project["ouId"], "workspaceId" to project["workspaceId"])
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)!!
            .setProjectInfo(mapOf("ouId" to project["ouId"], "workspaceId" to project["workspaceId"], "workspaceType" to 2))
        val projectTab = ManagerHomeV4Fragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, projectTab).commitNow()
        val projectCards = projectTab.requireView().findViewById<ViewGroup>(R.id.coreDataLayout)
        HomeTestLogin.until("the project's card") { projectCards.childCount == 1 }
        assertEquals("在场人数  1人", (projectCards.getChildAt(0) as TextView).text.toString())
        assertFalse(projectTab.requireView().findViewById<View>(R.id.basicInfoLayout).isShown)
        HomeTestLogin.settle(500)
    }
}
