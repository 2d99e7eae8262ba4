package resume

import android.os.Looper
import android.widget.TextView
import cn.obbenix.resume.R
import cn.obbenix.resume.ui.TeamManagerResumeActivity
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes

/** "Team info" (/resume/TeamManagerResumeActivity, opened from the mine page): the team's resume with its leader and head count. */
@RunWith(BackendTestRunner::class)
class TeamManagerResumeTest {

    @Test
    fun theTeamsResumeShowsItsLeaderAndHeadCount() {
        val teams = Backend.shared().part(TeamRoutes::class.java)
        val team = teams.addTeam("木工二班", 701L, "赵六", "13800000041")
        teams.addMember(team.id, 702L, "钱七", "13800000042")

        val app = RuntimeEnvironment.getApplication()
        RouteNavigator.getInstance().navigate("/resume/TeamManagerResumeActivity", app) { it.withString("teamId", team.id.toString()) }
        val activity = Robolectric.buildActivity(TeamManagerResumeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        fun text() = activity.findViewById<TextView>(R.id.tvTeamResume)?.text?.toString().orEmpty()
        while (text().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(text(), text().contains("赵六") && text().contains("班组人数：2"))
    }
}
