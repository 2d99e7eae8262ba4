package cn.obbenix.home.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.home.R
import cn.obbenix.home.ui.dialog.ChoiceEnterpriseDialog
import cn.obbenix.home.ui.widget.HomeTitleView
import cn.obbenix.ui.weights.AxzTitleBar
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes
import stubs.server.LoginRoutes
import java.time.Duration

/** The manager home's title opens the identity / workspace switch page (/home/switchRole), which switches to a project. */
@RunWith(BackendTestRunner::class)
class SwitchRoleTest {

    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    @Test
    fun theTitleOpensThePageAndAProjectTapSwitchesToIt() {
        val me = HomeTestLogin.loginAs("13900005401")
        val services = RouteNavigator.getInstance()
        services.getService(UserManagerService::class.java)!!.saveUser(User(id = me.id))
        val home = Backend.shared().part(HomeRoutes::class.java)
        val group = home.addEnterprise(me.id, null, "城建集团", true, true)
        val project = home.addEnterprise(me.id, group, "城建一公司", true, false)
        services.getService(ProjectManagerService::class.java)!!
            .setProjectInfo(mapOf("ouId" to group["ouId"], "ouName" to "城建集团", "workspaceId" to group["workspaceId"], "workspaceType" to 1))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        HomeTitleView(BaseApp.getContext()).performClick()
        val page = SettingTestSteps.started(SwitchRoleActivity::class.java)
        val projects = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the enterprise's project") { projects.childCount == 1 && projects.getChildAt(0).shows("城建一公司") }
        assertEquals("城建集团", page.findViewById<TextView>(R.id.entName).text.toString())

        projects.getChildAt(0).performClick()
        SettingTestSteps.until("the switch on the server", { Backend.shared().part(LoginRoutes::class.java).selectedRoles[me.id] }) {
            Backend.shared().part(LoginRoutes::class.java).selectedRoles[me.id]?.get("workspaceId") == project["workspaceId"]
        }
        SettingTestSteps.until("the page to close") { page.isFinishing }
        // a home title drawn after the switch names the project
        val title = (HomeTitleView(BaseApp.getContext()).apply { refreshTitle() }.getChildAt(0) as TextView).text.toString()
        assertTrue(title, title.startsWith("项目") && title.endsWith("城建一公司"))
    }

    @Test
    fun anotherRoleFromTheSheetIsSwitchedToAndItsProjectsShow() {
        val me = HomeTestLogin.loginAs("13900005402")
        val services = RouteNavigator.getInstance()
        services.getService(UserManagerService::class.java)!!.saveUser(User(id = me.id))
        val home = Backend.shared().part(HomeRoutes::class.java)
        val group = home.addEnterprise(me.id, null, "城建集团", true, true)
        val other = home.addEnterprise(me.id, null, "路桥公司", true, false)
        home.addEnterprise(me.id, other, "路桥一标段", true, false)
        services.getService(ProjectManagerService::class.java)!!
            .setProjectInfo(mapOf("ouId" to group["ouId"], "workspaceId" to group["workspaceId"], "workspaceType" to 1))

        val page = SettingTestSteps.open("/home/switchRole", SwitchRoleActivity::class.java)
        SettingTestSteps.until("the role shown") { page.findViewById<TextView>(R.id.entName).text.toString() == "城建集团" }
        page.findViewById<AxzTitleBar>(R.id.titleBar).rightView.performClick()
        SettingTestSteps.until("the role sheet") { page.supportFragmentManager.fragments.any { it is ChoiceEnterpriseDialog && it.view != null } }
        val sheet = page.supportFragmentManager.fragments.first { it is ChoiceEnterpriseDialog }.requireView()
        val roles = sheet.findViewById<RecyclerView>(R.id.recycler)
        SettingTestSteps.until("both roles and the create entry") { roles.childCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (0 until roles.childCount).map { roles.getChildAt(it) }.first { it.shows("路桥公司") }.performClick()

        SettingTestSteps.until("the switch on the server") {
            Backend.shared().part(LoginRoutes::class.java).selectedRoles[me.id]?.get("ouId") == other["ouId"]
        }
        val projects = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the other enterprise's project") { projects.childCount == 1 && projects.getChildAt(0).shows("路桥一标段") }
        assertEquals("路桥公司", page.findViewById<TextView>(R.id.entName).text.toString())
    }
}
