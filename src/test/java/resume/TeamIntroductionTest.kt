package resume

import android.os.Looper
import android.widget.EditText
import android.view.View
import cn.obbenix.resume.R
import cn.obbenix.resume.ui.TeamIntroductionActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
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

/** Editing a team's introduction (/resume/TeamIntroductionActivity): the saved text reaches the server and the editor closes. */
@RunWith(BackendTestRunner::class)
class TeamIntroductionTest {

    @Test
    fun theLeaderSavesTheTeamsIntroduction() {
        val backend = Backend.shared()
        val team = backend.part(TeamRoutes::class.java).addTeam("钢筋一班", 601L, "张三", "13800000031")
        val leader = backend.accounts.register("13800000031", "APP")
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(leader))

        val app = RuntimeEnvironment.getApplication()
        RouteNavigator.getInstance().navigate("/resume/TeamIntroductionActivity", app) {
            it.withLong("teamId", team.id)
            it.withString("introductionData", "承接钢筋工程")
        }
        val controller = Robolectric.buildActivity(TeamIntroductionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val edit = activity.findViewById<EditText>(R.id.editIntroduction)
        assertEquals("承接钢筋工程", edit.text.toString())

        edit.setText("承接钢筋、模板工程，十年经验")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.confirm).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertEquals("承接钢筋、模板工程，十年经验", backend.part(ResumeRoutes::class.java).introductions[team.id])
    }
}
