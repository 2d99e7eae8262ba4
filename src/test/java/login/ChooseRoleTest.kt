package login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import a.ServiceProvider__TheRouter__240359478
import cn.obbenix.app.login.R
import cn.obbenix.app.login.ui.ChooseRoleV2Activity
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.v3.MMineFragmentV3
import cn.obbenix.user_services.services.UserComponentInitService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.HomeRoutes
import stubs.server.LoginRoutes
import stubs.server.TeamRoutes

/** The role choice the mine page opens (/login/chooseRole, from "mine"): the user's team and enterprise; picking one switches. */
@RunWith(BackendTestRunner::class)
class ChooseRoleTest {

    @After
    fun tearDown() = SignedIn.signOut()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun pickingTheEnterpriseSwitchesToItAndTheMinePageShowsIt() {
        val me = SignedIn.`as`("13800007701")
        val backend = Backend.shared()
        backend.part(TeamRoutes::class.java).addTeam("卫七班组", me.id, "卫七", me.phone)
        val enterprise = backend.part(HomeRoutes::class.java).addEnterprise(me.id, null, "城建七局", true, false)

        RouteNavigator.getInstance().navigate("/login/chooseRole", BaseApp.getContext()) { it.withString("from", "mine") }
        val page = SettingTestSteps.started(ChooseRoleV2Activity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        SettingTestSteps.until("the header and both identities", { rows(list).map(::texts) }) { list.childCount == 3 }
        assertEquals(listOf("卫七班组", "城建七局"), rows(list).drop(1).map { texts(it).first { t -> t.isNotEmpty() } })

        rows(list).first { "城建七局" in texts(it) }.performClick()

        val selected = backend.part(LoginRoutes::class.java).selectedRoles
        SettingTestSteps.until("the switch on the server", { selected[me.id] }) { selected[me.id]?.get("ouId") == enterprise["ouId"] }
        SettingTestSteps.until("the screen to close") { page.isFinishing }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = ServiceProvider__TheRouter__240359478().interception(UserComponentInitService::class.java)!!
            .getManageMineFragment() as MMineFragmentV3
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val name = mine.requireView().findViewById<TextView>(cn.obbenix.user.R.id.enterpriseNameTv)
        SettingTestSteps.until("the mine page's organisation", { name.text }) { name.text.toString() == "城建七局" }
    }
}
