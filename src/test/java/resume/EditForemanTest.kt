package resume

import android.os.Looper
import android.view.View
import cn.obbenix.resume.ui.EditForemanActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes

/** The team leader editor (/resume/EditForemanActivity): the team's leader shows; a leader without real-name
 *  verification sees the hint to verify. */
@RunWith(BackendTestRunner::class)
class EditForemanTest {

    @Test
    fun theLeaderSeesHisDetailsAndTheRealNameHint() {
        val backend = Backend.shared()
        val team = backend.part(TeamRoutes::class.java).addTeam("瓦工三班", 603L, "王五", "13800000033")
        val leader = backend.accounts.register("13800000033", "APP")
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(leader))

        val app = RuntimeEnvironment.getApplication()
        RouteNavigator.getInstance().navigate("/resume/EditForemanActivity", app) { it.withLong("teamId", team.id) }
        val controller = Robolectric.buildActivity(EditForemanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val name = activity.binding!!.foremanName
        val deadline = System.currentTimeMillis() + 10_000
        while (name.text.toString() != "王五" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("王五", name.text.toString())
        // a leader who gave no nation sees the placeholder
        assertEquals("--", activity.binding!!.foremanNationality.text.toString())
        assertEquals(View.VISIBLE, activity.binding!!.layoutRealNameHint.warnHint.visibility)
        controller.pause().stop().destroy()
    }
}
