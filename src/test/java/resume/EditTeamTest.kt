package resume

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.app.login.ui.SelectTeamCategoryActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.ui.EditTeamActivity
import cn.obbenix.resume.ui.TeamIntroductionActivity
import cn.obbenix.resume.ui.TeamTypeFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ResumeRoutes
import stubs.server.TeamRoutes
import java.time.Duration

/** The team editor (/resume/EditTeamActivity, opened with the team's id): it loads the team, shows its introduction and
 *  categories, keeps a business scope chosen on the category page (the editor opened again shows it), and a tap on the
 *  introduction opens the introduction editor with that text. */
@RunWith(BackendTestRunner::class)
class EditTeamTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLeaderOpensTheTeamEditorAndGoesOnToTheIntroduction() {
        val backend = Backend.shared()
        val leader = backend.accounts.register("13800000032", "APP")
        val team = backend.part(TeamRoutes::class.java).addTeam("木工二班", leader.id, "李四", "13800000032")
        team.category = "木工"
        backend.part(ResumeRoutes::class.java).introductions[team.id] = "承接木工工程"
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(leader))

        val app = RuntimeEnvironment.getApplication()
        RouteNavigator.getInstance().navigate("/resume/EditTeamActivity", app) { it.withLong("teamId", team.id) }
        val controller = Robolectric.buildActivity(EditTeamActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val introduction = activity.findViewById<TextView>(R.id.editIntroduction)
        val deadline = System.currentTimeMillis() + 10_000
        while ((introduction.text.toString() != "承接木工工程" || activity.supportFragmentManager.findFragmentById(R.id.fragment_container) == null)
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("承接木工工程", introduction.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is TeamTypeFragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the business scope's add row shows its word and opens the scope choice
        val add = activity.findViewById<TextView>(R.id.tvLabelPreview)
        assertTrue(add.isShown && add.width > 0 && add.text.toString() == "选择经营范围")
        activity.findViewById<View>(R.id.llAdd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectTeamCategoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the choice comes back as the category page sends it; saved, it is the team's on the server and in the editor opened again
        LiveEventBus.get("selectTeamCategory", String::class.java)
            .post("""{"type":1,"code":"ZT01","name":"主体结构","childCategoryList":[{"type":2,"code":"ZT0101","name":"钢筋","parentCode":"ZT01"}]}""")
        val saved = System.currentTimeMillis() + 10_000
        while (team.category != "木工、主体结构" && System.currentTimeMillis() < saved) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("木工、主体结构", team.category)
        val again = Robolectric.buildActivity(EditTeamActivity::class.java, activity.intent).setup()
        fun title() = again.get().findViewById<TextView>(R.id.tvTitlePreview)?.text?.toString()
        val shown = System.currentTimeMillis() + 10_000
        while (title() != "经营范围 (2/6)" && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("经营范围 (2/6)", title())
        assertTrue(again.get().findViewById<View>(R.id.recyclerView).let { it.isShown && texts(it).contains("主体结构") })
        again.pause().stop().destroy()

        introduction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TeamIntroductionActivity::class.java.name, next.component?.className)
        assertEquals(team.id, next.getLongExtra("teamId", 0))
        assertEquals("承接木工工程", next.getStringExtra("introductionData"))
        controller.pause().stop().destroy()
    }
}
